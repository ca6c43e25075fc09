// Stand-in for the media engine's Util (platform helpers). It decodes and renders nothing. Hands
// on to the Android platform (Build, Context).
package com.bitmovin.android.exoplayer2.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class Util {
    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** Starts the service in the foreground where the platform asks for it, else as a plain service. */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        if (SDK_INT >= 26) {
            return context.startForegroundService(intent);
        }
        return context.startService(intent);
    }

    /** Formats with the US locale, so digits do not vary with the device locale. */
    public static String formatInvariant(String format, Object... args) {
        return String.format(java.util.Locale.US, format, args);
    }
}
