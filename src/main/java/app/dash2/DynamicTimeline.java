/*
 * Extends k_2.c_2 so it can also serve as a Timeline. The constructor passes all twelve arguments
 * to the superclass and also keeps timeUs in its own final field. getTimeUs returns that field,
 * which is set once and never changed.
 */
package app.dash2;

import dash.k_2;
import dash.SegmentInitialization;
import dash.n_2;

import java.util.List;

public final class DynamicTimeline extends k_2.c_2 implements Timeline {

    public final long timeUs;

    public DynamicTimeline(SegmentInitialization segmentInitialization, long timescale, long timeShiftBufferDepth, long startTime, long availabilityTimeOffset, long duration, List<k_2.d_2> list, long timeUs, n_2 initializationBaseUrl, n_2 mediaSegments, long segmentDuration, long suggestedLagMs) {
        super(segmentInitialization, timescale, timeShiftBufferDepth, startTime, availabilityTimeOffset, duration, list, timeUs, initializationBaseUrl, mediaSegments, segmentDuration, suggestedLagMs);
        // timeUs goes to super as well; this separate copy is the one getTimeUs returns.
        this.timeUs = timeUs;
    }

    @Override // app.dash2.Timeline
    public final long getTimeUs() {
        return this.timeUs;
    }
}
