// Stand-in for a Play services internal completion callback (outside code no registry serves
// under this name) that a merged class implements: told of a finished step with a flag. Hands on
// to nothing.
package misc;

public interface BooleanCallback {
    void onComplete(boolean value);
}
