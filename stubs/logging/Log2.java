// Stand-in for an ads SDK's logger (outside code no registry serves): writes the tagged message to
// the platform log. Hands on to android.util.Log.
package logging;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
