// Stand-in for a Play services internal function interface (outside code no registry serves under
// this name): reads a value out of a value source. Hands on to nothing.
package misc;

public interface Hook {
    Object apply(ValueSource source);
}
