// Stand-in for the platform log's warning call (android.util.Log.w) under an invented name: write
// hands the tagged message on to it.
package warnings;

import android.util.Log;

public final class WarningLog {
    private WarningLog() {
    }

    public static void write(String tag, String message) {
        Log.w(tag, message);
    }
}
