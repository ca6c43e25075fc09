// Stand-in for a Play services internal handler context (outside code no registry serves under
// this name): passed along with the handled object; no member of it is called, so it declares none
// and hands on to nothing.
package misc;

public interface HandlerContext {
}
