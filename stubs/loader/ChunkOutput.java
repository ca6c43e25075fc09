// Stand-in for the media engine's BaseMediaChunkOutput (the sample queues of a chunk stream, one
// per track, that chunks write into), under the name this package gives it. It decodes and
// renders nothing; it holds the queues and their track types and hands out the queue of a type.
package loader;

import com.bitmovin.android.exoplayer2.source.p_2;

import extractor.TrackOutput;

public final class ChunkOutput {
    public final int[] trackTypes;
    public final p_2[] sampleQueues;

    public ChunkOutput(int[] trackTypes, p_2[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.sampleQueues = sampleQueues;
    }

    /** The queue that takes the samples of the track type (sample queues are track outputs). */
    public TrackOutput track(int type) {
        for (int i = 0; i < trackTypes.length; i++) {
            if (trackTypes[i] == type) {
                return (TrackOutput) (Object) sampleQueues[i];
            }
        }
        // Throws where the engine's output logs the unmatched type and returns a dummy output that
        // discards samples.
        throw new IllegalArgumentException("No sample queue for track type " + type);
    }
}
