// Stand-in for a Google Mobile Ads internal listener that wraps a value for the remote side (that
// SDK is not on the build): keeps the value it was made with. Hands on to nothing.
package app.wrappers;

public class ContextCallback<T> {
    public final T value;

    public ContextCallback(T value) {
        this.value = value;
    }
}
