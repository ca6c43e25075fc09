// Stand-in for the media engine's Log. It decodes and renders nothing. Hands on to
// android.util.Log; the engine's build names its warning call c.
package com.bitmovin.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    /** Logs a warning. */
    public static void c(String tag, String message) {
        // Always logs, whereas ExoPlayer's Log.w first checks the log level that was set.
        android.util.Log.w(tag, message);
    }
}
