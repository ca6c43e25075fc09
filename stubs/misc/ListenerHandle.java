// Stand-in for a Play services internal listener handle (outside code no registry serves under
// this name): fire tells its listener that the call came. Hands on to its implementations.
package misc;

public interface ListenerHandle {
    void fire();
}
