/*
 * Window information for a live window: the shared fields of WindowInformation plus a suggested
 * live edge and a start position, both measured within the window. equals and hashCode build on
 * the superclass versions and add the two extra fields. toString lists every field, including the
 * epoch offset.
 */
package app.time;

public final class LiveWindowInformation extends WindowInformation {

    /**
     * Measured from the window start. SourceTimelineListener clamps it into the range 0 to the
     * window duration before storing it.
     */
    public final long suggestedLiveEdgeInWindow;

    /**
     * When the player gives no default position, SourceTimelineListener sets this to the window
     * duration.
     */
    public final long startPositionInWindow;

    public LiveWindowInformation(
        long windowStartTime,
        long sessionStartTime,
        long localSessionStartTime,
        boolean areStartTimesSynthesized,
        long duration,
        Long elapsedRealTimeEpochOffset,
        long suggestedLiveEdgeInWindow,
        long startPositionInWindow) {
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
        this.suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveWindowInformation)) {
            return false;
        }
        // WindowInformation.equals skips elapsedRealTimeEpochOffset, so two instances that differ
        // only there are equal.
        if (!super.equals(o)) {
            return false;
        }
        LiveWindowInformation that = (LiveWindowInformation) o;
        if (this.suggestedLiveEdgeInWindow != that.suggestedLiveEdgeInWindow) {
            return false;
        }
        return this.startPositionInWindow == that.startPositionInWindow;
    }

    public final int hashCode() {
        long liveEdge = this.suggestedLiveEdgeInWindow;
        long startPosition = this.startPositionInWindow;
        // Mixes the superclass hash, the live edge and the start position with factor 31, folding
        // the high and low halves of each long with XOR.
        return ((((int) (liveEdge ^ (liveEdge >>> 32))) + (super.hashCode() * 31)) * 31) + ((int) (startPosition ^ (startPosition >>> 32)));
    }

    public final String toString() {
        return "LiveWindowInformation(" +
                "windowStartTime=" + this.windowStartTime +
                ", sessionStartTime=" + this.sessionStartTime +
                ", localSessionStartTime=" + this.localSessionStartTime +
                ", areStartTimesSynthesized=" + this.areStartTimesSynthesized +
                ", duration=" + this.duration +
                ", suggestedLiveEdgeInWindow=" + this.suggestedLiveEdgeInWindow +
                ", startPositionInWindow=" + this.startPositionInWindow +
                ", elapsedRealTimeEpochOffset=" + this.elapsedRealTimeEpochOffset +
                ')';
    }
}
