// Stand-in for the media engine's Clock (where the engine reads elapsed real time), under the
// name this package gives it. It decodes and renders nothing. DEFAULT hands on to the platform's
// SystemClock.
package time;

public interface Clock {
    Clock DEFAULT = android.os.SystemClock::elapsedRealtime;

    /**
     * The engine's Clock also offers currentTimeMillis, uptimeMillis and createHandler; this stub
     * has only elapsedRealtime.
     */
    long elapsedRealtime();
}
