/*
 * Static conversions between seconds as doubles and milliseconds as longs, plus a clamp of an
 * offset to a duration; the class keeps no state.
 */
package app.measurement;

/**
 * Conversions between the time units the player uses: seconds as double, milliseconds and
 * microseconds as long.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Milliseconds to seconds, for example 2500 to 2.5. */
    public static double toSeconds(long millis) {
        return millis / 1000.0d;
    }

    /** Seconds to whole milliseconds, for example 2.5 to 2500; the fraction is cut off. */
    public static long toMillis(double seconds) {
        // The cast truncates toward zero, so 1.9999 gives 1999 and -0.0015 gives -1.
        return (long) (seconds * 1000.0d);
    }

    /** Window times (milliseconds, like secondsToMillis gives) to seconds, for example 2500 to 2.5. */
    public static double millisecondsToSeconds(long millis) {
        return millis / 1000.0d;
    }

    /** An offset in seconds from the start, kept within the duration: 10 in 100 gives 10, 120 in 100 gives 100. */
    public static double addOffset(double offset, double duration) {
        // Only an upper bound is applied: a negative offset such as -5 in 100 comes back unchanged
        // as -5.
        return Math.min(offset, duration);
    }
}
