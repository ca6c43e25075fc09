// Stand-in for the media engine's DashWrappingSegmentIndex (a segment index over the chunks of a
// segment index box, its times shifted by the presentation time offset), under the name this
// package gives it. It decodes and renders nothing; it answers from the chunks.
package dashutil;

import dash.UriRange;

import extract.IndexedChunks;

public final class WrappingSegmentIndex implements SegmentIndex {
    public final IndexedChunks chunkIndex;
    public final long timeOffsetUs;

    public WrappingSegmentIndex(IndexedChunks chunkIndex, long timeOffsetUs) {
        this.chunkIndex = chunkIndex;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        return chunkIndex.length;
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return chunkIndex.timesUs[(int) segmentNum] - timeOffsetUs;
    }

    @Override
    public UriRange getSegmentUrl(long segmentNum) {
        return new UriRange(null, chunkIndex.offsets[(int) segmentNum], chunkIndex.sizes[(int) segmentNum]);
    }
}
