// Stand-in for a Play services internal listener interface (outside code no registry serves under
// this name): is handed one value. Hands on to nothing.
package app.events;

public interface Listener {
    void accept(Object value);
}
