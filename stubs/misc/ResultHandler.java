// Stand-in for a Play services internal result handler (outside code no registry serves under this
// name) that a merged class runs. Hands on to nothing.
package misc;

public interface ResultHandler {
    void handleResult();
}
