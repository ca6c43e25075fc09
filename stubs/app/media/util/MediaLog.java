// Stand-in for the media engine's log helper under an invented name; warn hands on to Android's
// Log.w.
package app.media.util;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
