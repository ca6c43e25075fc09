package app.dash2;

import dash.SegmentBase;
import dash.SegmentInitialization;
import dash.UrlTemplate;

import java.util.List;

/**
 * Segment template that also reports a timeline time through Timeline.
 */
public final class DynamicTimeline extends SegmentBase.SegmentTemplate implements Timeline {

    public final long timeUs;

    public DynamicTimeline(SegmentInitialization segmentInitialization, long timescale, long timeShiftBufferDepth, long startTime, long availabilityTimeOffset, long duration, List<SegmentBase.RangedUri> list, long timeUs, UrlTemplate initializationBaseUrl, UrlTemplate mediaSegments, long segmentDuration, long suggestedLagMs) {
        super(segmentInitialization, timescale, timeShiftBufferDepth, startTime, availabilityTimeOffset, duration, list, timeUs, initializationBaseUrl, mediaSegments, segmentDuration, suggestedLagMs);
        // timeUs also goes to the superclass; this copy is what getTimeUs returns.
        this.timeUs = timeUs;
    }

    @Override // app.dash2.Timeline
    public final long getTimeUs() {
        return this.timeUs;
    }
}
