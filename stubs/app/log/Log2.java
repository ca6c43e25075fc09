// Stand-in for an outside SDK's logger (outside code no registry serves under this name): writes
// the tagged warning to the platform log. Hands on to android.util.Log.
package app.log;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
