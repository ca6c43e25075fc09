// Stand-in for an outside SDK's releasable resource (outside code no registry serves under this
// name): release frees it. Hands on to nothing.
package app.misc;

public interface Releasable {
    void release();
}
