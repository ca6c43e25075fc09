/*
 * Extends k_2.e_2 so it can also serve as a Timeline. Five constructor arguments go to the
 * superclass; timeUs is not passed on and lives only in the final field that getTimeUs returns.
 */
package app.dash2;

import dash.k_2;
import dash.SegmentInitialization;

public final class FixedTimeline extends k_2.e_2 implements Timeline {

    public final long timeUs;

    public FixedTimeline(SegmentInitialization segmentInitialization, long timescale, long timeShiftBufferDepth, long startTime, long availabilityTimeOffset, long timeUs) {
        super(segmentInitialization, timescale, timeShiftBufferDepth, startTime, availabilityTimeOffset);
        this.timeUs = timeUs;
    }

    @Override // app.dash2.Timeline
    public final long getTimeUs() {
        return this.timeUs;
    }
}
