// Stand-in for the media engine's DecoderCounters (counts of a decoder's work), under the name this
// package gives it. It decodes and renders nothing; the counters stay as the player sets them.
package decoder;

public final class DecoderCounters {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int skippedOutputBufferCount;
    public int droppedBufferCount;

    /** Adds the other counters to these. */
    public synchronized void merge(DecoderCounters other) {
        // Sums only these five; the engine's merge also sums its other counters.
        decoderInitCount += other.decoderInitCount;
        decoderReleaseCount += other.decoderReleaseCount;
        renderedOutputBufferCount += other.renderedOutputBufferCount;
        skippedOutputBufferCount += other.skippedOutputBufferCount;
        droppedBufferCount += other.droppedBufferCount;
    }
}
