// Stand-in for a Google Mobile Ads internal ad client (that SDK is not on the build): a plain
// client that keeps whether it is enabled and registers listeners with its binder. Hands on to
// nothing; it shows no ads.
package app.misc;

import app.wrappers.ContextCallback;

public class SdkClient {
    /** The remote side listeners are registered with. */
    public final Binder binder;
    public boolean enabled;

    public SdkClient(Binder binder) {
        this.binder = binder;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Takes the listeners of the client. */
    public interface Binder {
        void registerListener(ContextCallback<?> listener);
    }
}
