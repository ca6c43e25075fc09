/*
 * Turns a window's millisecond times into a source's playback time in seconds. getStartTime gives
 * the window's whole-second offset from the session start, and calculateTime rebases a
 * window-clock time for live HLS sources only. Both methods are stateless and read only the two
 * millisecond fields of WindowInformation.
 */
package timing;

import app.measurement.TimeUtils;
import app.source.SourceType;
import app.time.WindowInformation;

/**
 * Times of a source's window in the source's playback time.
 */
public final class TimeCalculator {
    private TimeCalculator() {
    }

    /**
     * Start of the window relative to the session start, in whole seconds (both are kept in
     * milliseconds), so a window starting 12 500 ms into the session starts at 12.
     */
    public static long getStartTime(WindowInformation windowInformation) {
        // Integer division truncates toward zero, so a window starting 1 500 ms before the session
        // start gives -1, not -2.
        return (windowInformation.windowStartTime - windowInformation.sessionStartTime) / 1000;
    }

    /**
     * A time in seconds on the window's clock (window start plus position) as the source's
     * playback time: a live HLS source counts from its session start, other sources keep the
     * time as it is (see WindowTimeCalculator.toPlaybackTime).
     */
    public static Double calculateTime(WindowInformation windowInformation, double time, SourceType sourceType) {
        if (sourceType == SourceType.Hls) {
            return time - TimeUtils.toSeconds(windowInformation.sessionStartTime);
        }
        return time;
    }
}
