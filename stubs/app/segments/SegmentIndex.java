// Stand-in for the media engine's DASH segment index (the segments of a representation: their
// numbers, times, durations and URIs), under the name this package gives it. It decodes and
// renders nothing; implementers compute each answer from their segments.
package app.segments;

import dash.SerialDescriptorFactory;

public interface SegmentIndex {
    long getFirstSegmentNum(long periodDurationUs);

    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUs);

    /** Whether the index lists its segments explicitly. */
    boolean isExplicit();

    long getDurationUs(long segmentNum, long periodDurationUs);

    SerialDescriptorFactory getSegmentUrl(long segmentNum);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getPeriodStartUs();

    long getRepetitionCount(long periodDurationUs, long nowUs);
}
