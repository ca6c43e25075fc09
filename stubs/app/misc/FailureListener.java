// Stand-in for a Play services internal failure callback (outside code no registry serves under
// this name): is told of one failure. Hands on to nothing.
package app.misc;

public interface FailureListener {
    void onFailure(Exception error);
}
