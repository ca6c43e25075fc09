/*
 * Millisecond counterpart of TimeCalculator, with windowOffsetInSession as the shared step. The
 * two mapping methods add the player position to either that offset or the raw window start. No
 * state is kept, and every method reads only the WindowInformation passed in.
 */
package timing;

import app.source.SourceType;
import app.time.WindowInformation;

/**
 * Maps a player position inside a source's window to the source's playback time. Window times and
 * positions are in milliseconds, as the timeline listener stores them.
 */
public final class WindowTimeCalculator {
    private WindowTimeCalculator() {
    }

    /**
     * How far the window start lies after the session start: a window starting at 12 500 ms in a
     * session starting at 2 500 ms gives 10 000.
     */
    public static long windowOffsetInSession(WindowInformation windowInformation) {
        return windowInformation.windowStartTime - windowInformation.sessionStartTime;
    }

    /**
     * A VOD source's playback time counts from its session start.
     */
    public static long toVodPlaybackTime(WindowInformation windowInformation, long playerPosition) {
        // Unlike toPlaybackTime, no source type is checked: the offset from the session start is
        // always used, so an offset of 10 000 plus a position of 3 000 gives 13 000.
        return windowOffsetInSession(windowInformation) + playerPosition;
    }

    /**
     * A live HLS source's playback time counts from its session start; other live sources count
     * from the epoch, so a position of 5 000 ms in a window starting at 1 700 000 000 000 ms gives
     * 1 700 000 005 000.
     */
    public static long toPlaybackTime(WindowInformation windowInformation, long playerPosition, SourceType sourceType) {
        if (sourceType == SourceType.Hls) {
            return windowOffsetInSession(windowInformation) + playerPosition;
        }
        return windowInformation.windowStartTime + playerPosition;
    }
}
