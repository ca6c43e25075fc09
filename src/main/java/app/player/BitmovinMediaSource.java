/*
 * Subclass of s_2 with a nested factory that builds it from the factory's inherited settings, and
 * an e override that returns a DrmLoadErrorPolicy built from inherited fields. A caller configures
 * the factory and calls createMediaSource with an item configuration; each later call to e builds
 * one new DrmLoadErrorPolicy.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import app.playback3.DrmLoadErrorPolicy;

import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.source.s_2;

public final class BitmovinMediaSource extends s_2 {

    public static final class BitmovinMediaSourceFactory extends s_2.a_2 {
        public BitmovinMediaSourceFactory(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory) {
            super(dataSourceFactory);
            Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        }

        /**
         * Reads d, a, b and c at call time, so changes made on the factory before this call carry
         * into the new source; a null a or b throws NullPointerException here.
         */
        public final BitmovinMediaSource createMediaSource(q_2.k_2 configuration) {
            String id = this.d;
            com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory = this.a;
            Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy = this.b;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            return new BitmovinMediaSource(id, configuration, dataSourceFactory, loadErrorHandlingPolicy, this.c);
        }
    }

    public BitmovinMediaSource(String id, q_2.k_2 configuration, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory, com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, boolean enabled) {
        super(id, configuration, dataSourceFactory, loadErrorHandlingPolicy, enabled);
    }

    @Override // com.bitmovin.android.exoplayer2.source.s_2, com.bitmovin.android.exoplayer2.source.i_2
    public final com.bitmovin.android.exoplayer2.source.h_2 e(com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, d3.b_2 allocator, long startPosition) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        // Each call returns a new DrmLoadErrorPolicy; p(mediaPeriodId) is computed per call, and
        // the other arguments are this source's current field values.
        return new DrmLoadErrorPolicy(this.i, this.j, this.q, this.k, this.l, this.m, p(mediaPeriodId), this.n);
    }
}
