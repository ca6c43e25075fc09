// Stand-in for the media engine's ChunkIndex (the chunks of a stream from its segment index box:
// byte sizes and offsets, durations and start times), under the name this package gives it. It
// decodes and renders nothing; it holds the values read from the index.
package extract;

public final class IndexedChunks implements SeekPoints {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public IndexedChunks(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.length = sizes.length;
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    @Override
    public long getDurationUs() {
        return length == 0 ? 0 : timesUs[length - 1] + durationsUs[length - 1];
    }
}
