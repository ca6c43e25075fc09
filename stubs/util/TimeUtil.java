// Stand-in for the media engine's Util (platform and time helpers), under the name this package
// gives it, with the members its callers use. It decodes and renders nothing. Hands on to the
// platform (Build) and java.io.
package util;

import android.net.Uri;
import android.os.Build;

import java.io.Closeable;
import java.io.IOException;

public final class TimeUtil {
    /** The platform's API level. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private TimeUtil() {
    }

    /** Closes the closeable, ignoring an IOException. */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }

    /** Whether the URI names a local file (no scheme, or file:). */
    public static boolean isLocalFileUri(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || scheme.isEmpty() || "file".equals(scheme);
    }

    /** The bundle key of a field index: the index in base 36. */
    public static String keyFor(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }

    /**
     * The time now in ms since the epoch, from an offset between elapsed real time and the epoch;
     * with the offset unset, the wall clock.
     */
    public static long toMicros(long elapsedRealtimeEpochOffsetMs) {
        return elapsedRealtimeEpochOffsetMs != com.bitmovin.android.exoplayer2.C.TIME_UNSET
                ? android.os.SystemClock.elapsedRealtime() + elapsedRealtimeEpochOffsetMs : System.currentTimeMillis();
    }

    /** Microseconds to milliseconds, keeping the unset marker. */
    public static long usToMs(long timeUs) {
        return com.bitmovin.android.exoplayer2.C.usToMs(timeUs);
    }
}
