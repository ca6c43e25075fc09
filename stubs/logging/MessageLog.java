// Stand-in for the platform log's debug call (android.util.Log.d) under an invented name: write
// hands the tagged message on to it.
package logging;

import android.util.Log;

public final class MessageLog {
    private MessageLog() {
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }
}
