// Stand-in for the browser helper library's Trusted Web Activity launcher under an invented name
// (that library is not served here): launches a Trusted Web Activity through androidx.browser's
// TrustedWebActivityIntentBuilder. Dispatcher is its fallback strategy (used when no browser
// supports Trusted Web Activities); dispatcher is the default one, none here.
package launcher;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class Launcher {
    /** What to launch when no browser supports Trusted Web Activities. */
    public interface Dispatcher {
    }

    public static Dispatcher dispatcher;

    public Context context;
    /** The session with the browser, or null. */
    public CustomTabsSession session;

    /** Launches the activity that builder describes, then runs completionCallback if given. */
    public void launch(TrustedWebActivityIntentBuilder builder, Runnable completionCallback) {
        // Launches at once even with no session; the library's launcher would first connect to a
        // browser or fall back.
        builder.build(this.session).launchTrustedWebActivity(this.context);
        if (completionCallback != null) {
            completionCallback.run();
        }
    }
}
