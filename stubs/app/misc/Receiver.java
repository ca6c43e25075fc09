// Stand-in for a Play services internal result receiver (outside code no registry serves under
// this name): takes a result status. Hands on to nothing.
package app.misc;

public interface Receiver {
    void receive(Descriptor descriptor);
}
