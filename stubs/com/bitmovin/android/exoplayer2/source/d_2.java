// Stand-in for the media engine's default media source factory (makes the source for an item:
// progressive by default). It decodes and renders nothing; it makes progressive sources through
// the data source factory it was given.
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.q_2;

public class d_2 {
    private final n_2.b_2 progressiveFactory;

    public d_2(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory, Object extractorsFactory) {
        this.progressiveFactory = new n_2.b_2(dataSourceFactory,
                extractorsFactory instanceof j1.o_2 ? (j1.o_2) extractorsFactory : new j1.h_2());
    }

    /** A source for the item. */
    public i_2 b(q_2 mediaItem) {
        // Always progressive here; ExoPlayer's picks DASH, HLS or SmoothStreaming by content type.
        return progressiveFactory.b(mediaItem);
    }
}
