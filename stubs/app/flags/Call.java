// Stand-in for a Play services internal call interface (outside code no registry serves under this
// name): call runs it and gives its result. Hands on to nothing.
package app.flags;

public interface Call {
    Object call();
}
