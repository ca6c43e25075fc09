// Stand-in for a Google Mobile Ads internal empty-state marker (that SDK is not on the build)
// built from one int code; it keeps the code as plain state.
package misc;

public final class EmptyState {
    public final int code;

    public EmptyState(int code) {
        this.code = code;
    }
}
