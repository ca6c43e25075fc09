// Stand-in for the media engine's progressive media source (one progressive stream, such as an
// MP4 file, as one period). It decodes and renders nothing. On preparation it publishes a
// one-window timeline for its item whose duration is unknown until a period tells it one (an MP4's
// movie header); its periods read the stream through the data source factory. Its factory makes sources for items.
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.q_2;

import java.util.Collections;

public class n_2 extends BaseMediaSource implements m_2.b_2 {
    /** The item. */
    public final q_2 i;
    /** Where the item's media is. */
    public final q_2.g_2 j;
    /** Data sources of the stream. */
    public final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 k;
    /** Extractor factory. */
    public final l_2.a_2 l;
    /** DRM session manager. */
    public final com.bitmovin.android.exoplayer2.drm.d_2 m;
    /** Load error policy. */
    public final com.bitmovin.android.exoplayer2.upstream.f_2 n;
    /** Bytes read between checks whether to keep loading. */
    public final int o;
    /** Transfer listener given at preparation, or null. */
    public d3.w_2 t;
    private long durationUs = C.TIME_UNSET;
    private boolean isSeekable;
    private boolean isLive;

    public n_2(q_2 mediaItem, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory,
               l_2.a_2 progressiveMediaExtractorFactory, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
               com.bitmovin.android.exoplayer2.upstream.f_2 loadableLoadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.i = mediaItem;
        this.j = f3.a_2.g(mediaItem.c);
        this.k = dataSourceFactory;
        this.l = progressiveMediaExtractorFactory;
        this.m = drmSessionManager;
        this.n = loadableLoadErrorHandlingPolicy;
        this.o = continueLoadingCheckIntervalBytes;
    }

    @Override
    public q_2 a() {
        return i;
    }

    @Override
    public void l(i_2.c_2 caller, d3.w_2 transferListener, d1.e1_2 playerId) {
        this.t = transferListener;
        super.l(caller, transferListener, playerId);
    }

    @Override
    protected void prepareSourceInternal() {
        m.b(android.os.Looper.myLooper(), h);
        m.v();
        publish();
    }

    @Override
    protected void releaseSourceInternal() {
        m.release();
    }

    private void publish() {
        d0_2.d_2 window = new d0_2.d_2();
        window.d(d0_2.d_2.t, i, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, isSeekable, isLive,
                null, 0, durationUs, 0, 0, 0);
        d0_2.b_2 period = new d0_2.b_2();
        period.j(0, 0, 0, durationUs, 0, com.bitmovin.android.exoplayer2.source.ads.a_2.h, false);
        w(new d0_2(Collections.singletonList(window), Collections.singletonList(period)));
    }

    @Override
    public h_2 e(i_2.b_2 id, d3.b_2 allocator, long startPositionUs) {
        com.bitmovin.android.exoplayer2.upstream.a_2 dataSource = k.a();
        if (t != null) {
            dataSource.n(t);
        }
        return new m_2(j.a, dataSource, l.a(h), m, o(id), n, p(id), this, allocator, j.e, o);
    }

    /** Told by a period what the stream turned out to be; publishes a new timeline when it changed. */
    @Override
    public void a(long durationUs, boolean isSeekable, boolean isLive) {
        long newDuration = durationUs == C.TIME_UNSET ? this.durationUs : durationUs;
        if (newDuration == this.durationUs && isSeekable == this.isSeekable && isLive == this.isLive) {
            return;
        }
        this.durationUs = newDuration;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
        publish();
    }

    /** Makes progressive sources for items. */
    public static class b_2 implements MediaSourceFactory {
        @Override
        public b_2 c(i1.e_2 drmSessionManagerProvider) {
            this.c = drmSessionManagerProvider;
            return this;
        }

        /**
         * If not replaced, the DRM provider and the load error policy are empty implementations,
         * not the engine's default DRM provider and default load error policy.
         */
        public final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 a;
        public final l_2.a_2 b;
        public i1.e_2 c = new i1.e_2() {};
        public com.bitmovin.android.exoplayer2.upstream.f_2 d = new com.bitmovin.android.exoplayer2.upstream.f_2() {};
        public int e = 1024 * 1024;

        public b_2(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory, j1.o_2 extractorsFactory) {
            this.a = dataSourceFactory;
            this.b = new c1.e0_2(extractorsFactory);
        }

        /** A source for the item. */
        public n_2 b(q_2 mediaItem) {
            return new n_2(mediaItem, a, b, c.a(mediaItem), d, e);
        }
    }
}
