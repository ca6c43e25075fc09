// Stand-in for the media engine's log (tagged messages). It decodes and renders nothing; it hands the
// messages on to the real-named engine Log for info and to android.util.Log for the rest.
package f3;

public final class q_2 {
    private q_2() {}

    /** Debug message. */
    public static void b(String tag, String message) {
        // Goes straight to android.util.Log, as do f, h and i, so the level filter of the
        // library's Log does not apply.
        android.util.Log.d(tag, message);
    }

    /** Error message. */
    public static void c(String tag, String message) {
        com.bitmovin.android.exoplayer2.util.Log.c(tag, message);
    }

    /** Info message. */
    public static void f(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** Warning. */
    public static void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** Warning with its cause. */
    public static void i(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }
}
