/*
 * Base for live and VOD window descriptions. It holds the window and session start times, the
 * local session start, whether the start times are synthesized, the duration and an optional epoch
 * offset. equals and hashCode leave out elapsedRealTimeEpochOffset, so instances that differ only
 * there compare equal and hash alike.
 */
package app.time;

public abstract class WindowInformation {
    public final long sessionStartTime;
    public final long localSessionStartTime;
    /**
     * Nullable. SourceTimelineListener stores null here when the player reports this value as
     * unset.
     */
    public final Long elapsedRealTimeEpochOffset;
    public final boolean areStartTimesSynthesized;
    public final long duration;
    public final long windowStartTime;

    public WindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        this.windowStartTime = windowStartTime;
        this.sessionStartTime = sessionStartTime;
        this.localSessionStartTime = localSessionStartTime;
        this.areStartTimesSynthesized = areStartTimesSynthesized;
        this.duration = duration;
        this.elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Accepts any subclass, so telling live and VOD apart relies on the subclass adding its
        // own type check, as LiveWindowInformation does.
        if (!(o instanceof WindowInformation)) return false;

        WindowInformation that = (WindowInformation) o;

        if (windowStartTime != that.windowStartTime) return false;
        if (sessionStartTime != that.sessionStartTime) return false;
        if (localSessionStartTime != that.localSessionStartTime) return false;
        if (areStartTimesSynthesized != that.areStartTimesSynthesized) return false;
        return duration == that.duration;
    }

    @Override
    public int hashCode() {
        int result;
        result = (int) (windowStartTime ^ (windowStartTime >>> 32));
        result = 31 * result + (int) (sessionStartTime ^ (sessionStartTime >>> 32));
        result = 31 * result + (int) (localSessionStartTime ^ (localSessionStartTime >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (areStartTimesSynthesized ? 1231 : 1237);
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "WindowInformation(windowStartTime=" + windowStartTime +
            ", sessionStartTime=" + sessionStartTime +
            ", localSessionStartTime=" + localSessionStartTime +
            ", areStartTimesSynthesized=" + areStartTimesSynthesized +
            ", duration=" + duration +
            ", elapsedRealTimeEpochOffset=" + elapsedRealTimeEpochOffset +
            ')';
    }
}
