/*
 * Immutable holder of five playback readings with value-based equals, hashCode and toString. Two
 * instances are equal exactly when all five fields match. hashCode combines the same fields, so
 * equal instances hash alike.
 */
package playback.buffer;

import text.StringBuilderFactory;

public final class ExoPlayerInfo {
    public final boolean isMultiPeriod;
    public final long bufferedPosition;
    public final long windowStartTime;
    public final long periodPositionInWindow;
    public final boolean isDashLiveStream;

    public ExoPlayerInfo(boolean isMultiPeriod, long bufferedPosition, long windowStartTime, long periodPositionInWindow, boolean isDashLiveStream) {
        this.isMultiPeriod = isMultiPeriod;
        this.bufferedPosition = bufferedPosition;
        this.windowStartTime = windowStartTime;
        this.periodPositionInWindow = periodPositionInWindow;
        this.isDashLiveStream = isDashLiveStream;
    }

    @Override
    public final String toString() {
        StringBuilder b = StringBuilderFactory.newBuilder("ExoPlayerInfo(isMultiPeriod=");
        b.append(this.isMultiPeriod);
        b.append(", bufferedPosition=");
        b.append(this.bufferedPosition);
        b.append(", windowStartTime=");
        b.append(this.windowStartTime);
        b.append(", periodPositionInWindow=");
        b.append(this.periodPositionInWindow);
        b.append(", isDashLiveStream=");
        return androidx.core.view.accessibility.a_2.a(b, this.isDashLiveStream, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExoPlayerInfo)) {
            return false;
        }
        ExoPlayerInfo exoPlayerInfo = (ExoPlayerInfo) obj;
        return this.isMultiPeriod == exoPlayerInfo.isMultiPeriod && this.bufferedPosition == exoPlayerInfo.bufferedPosition && this.windowStartTime == exoPlayerInfo.windowStartTime && this.periodPositionInWindow == exoPlayerInfo.periodPositionInWindow && this.isDashLiveStream == exoPlayerInfo.isDashLiveStream;
    }

    @Override
    public final int hashCode() {
        boolean multiPeriod = this.isMultiPeriod;
        int dashLiveStreamHash = 1;
        // A boolean adds 1 for true and 0 for false, and the running total is multiplied by 31
        // before each next field is added.
        int multiPeriodHash = multiPeriod ? 1 : 0;
        // Each long is folded by xoring its high and low 32 bits and keeping the low int. For
        // example, 5000000000 is 0x12A05F200; xor with its high part 1 gives 0x12A05F201, and the
        // int is 0x2A05F201, which is 705032705.
        int bufferedHash = (multiPeriodHash * 31) + ((int) (this.bufferedPosition ^ (this.bufferedPosition >>> 32)));
        int windowStartHash = (bufferedHash * 31) + ((int) (this.windowStartTime ^ (this.windowStartTime >>> 32)));
        int periodPositionHash = (windowStartHash * 31) + ((int) (this.periodPositionInWindow ^ (this.periodPositionInWindow >>> 32)));
        boolean dashLiveStream = this.isDashLiveStream;
        // dashLiveStreamHash starts at 1 and drops to 0 only when the flag is false, the same 1 or
        // 0 rule as multiPeriodHash.
        if (!dashLiveStream) {
            dashLiveStreamHash = dashLiveStream ? 1 : 0;
        }
        return (periodPositionHash * 31) + dashLiveStreamHash;
    }
}
