// Stand-in for a Play services internal handler target (outside code no registry serves under
// this name): the object a handler is given; no member of it is called, so it declares none and
// hands on to nothing.
package misc;

public interface HandledTarget {
}
