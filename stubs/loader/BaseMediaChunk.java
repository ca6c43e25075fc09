// Stand-in for the media engine's BaseMediaChunk (a media chunk that writes into the sample
// queues of its stream, clipped to a time range), under the name this package gives it. It
// decodes and renders nothing; it keeps the clip range and the output it is given.
package loader;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

public abstract class BaseMediaChunk extends MediaChunk {
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    /** Where the chunk writes its samples, once initialized. */
    public ChunkOutput output;

    public BaseMediaChunk(a_2 dataSource, b_2 dataSpec, n_2 trackFormat, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs,
            long clippedEndTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs,
                chunkIndex);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }

    /** Sets where the chunk writes its samples. */
    public void init(ChunkOutput output) {
        // Only stores the output; the engine's chunk also records where each sample queue is
        // writing, for its first sample indices.
        this.output = output;
    }
}
