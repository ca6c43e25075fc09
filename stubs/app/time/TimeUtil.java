// Stand-in for the media engine's Util (platform helpers), under the name this package gives it,
// with the members its callers use. It decodes and renders nothing; the user agent is
// app.util.TimeUtil's, and the largest live delay is kept as it was set.
package app.time;

import android.content.Context;

public final class TimeUtil {
    /** Largest delay behind the live edge, in seconds, as the player's live settings last set it. */
    public static double maxLiveDelay;

    private TimeUtil() {
    }

    /** "name/version (Linux;Android release)", from the app's package version. */
    public static String getUserAgent(Context context, String applicationName) {
        return app.util.TimeUtil.getUserAgent(context, applicationName);
    }
}
