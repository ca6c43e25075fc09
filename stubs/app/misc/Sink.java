// Stand-in for an outside SDK's factory interface (outside code no registry serves under this
// name): create makes a new value. Hands on to nothing.
package app.misc;

public interface Sink {
    Object create();
}
