// Stand-in for a Play services internal callback (an outside internal no registry serves under
// this name): tells its owner that the call came. Hands on to nothing.
package callbacks;

public interface Callback {
    void onCallback();
}
