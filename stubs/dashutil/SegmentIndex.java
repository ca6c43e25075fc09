// Stand-in for the media engine's DASH segment index as the downloader reads it (first segment
// number, segment count for a period duration, a segment's start time and range). It decodes and
// renders nothing; implementers compute each answer from their segments.
package dashutil;

import dash.UriRange;

public interface SegmentIndex {
    /**
     * The library's DashSegmentIndex also gives segment durations and lookups by time.
     */
    long getFirstSegmentNum();

    /** Number of segments in a period of the duration, or -1 when unbounded. */
    long getSegmentCount(long periodDurationUs);

    long getTimeUs(long segmentNum);

    UriRange getSegmentUrl(long segmentNum);
}
