// Stand-in for a Play services internal factory interface (outside code no registry serves under
// this name): makes a new value on each call. Hands on to nothing.
package app.cache;

public interface Provider {
    Object create();
}
