// Stand-in for a Google Mobile Ads internal holder (that SDK is not on the build) built from one
// int code; it keeps the code as plain state.
package misc;

public final class StateHolder {
    public final int code;

    public StateHolder(int code) {
        this.code = code;
    }
}
