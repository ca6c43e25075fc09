// Stand-in for a Play services internal callback handle (outside code no registry serves under
// this name): tells its target that the call came. Hands on to nothing.
package misc;

public interface CallbackHandle {
    void notifyTarget();
}
