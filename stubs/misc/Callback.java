// Stand-in for a Play services internal consumer interface (outside code no registry serves under
// this name): takes one value. Hands on to nothing.
package misc;

public interface Callback {
    void accept(Object value);
}
