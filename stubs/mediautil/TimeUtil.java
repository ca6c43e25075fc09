// Stand-in for the media engine's Util (platform and time helpers), under the name this package
// gives it, with the members its callers use. It decodes and renders nothing. Hands on to the
// platform's Build.
package mediautil;

public final class TimeUtil {
    /** The platform's API level. */
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private TimeUtil() {
    }

    /** Milliseconds to microseconds, keeping the unset marker. */
    public static long msToUs(long timeMs) {
        return com.bitmovin.android.exoplayer2.C.msToUs(timeMs);
    }
}
