// Stand-in for the media engine's HlsMediaSource (an HLS source: a playlist tracker loads the
// playlists, and each period loads segments through the HLS data source factory) and its factory.
// It decodes and renders nothing; it keeps the item, factories, tracker and settings it was built
// with, under the short field names of the engine's build (k = data source factory,
// i = extractor factory, l = composite loader factory, m = DRM session manager, n = load error
// policy, r = playlist tracker, o = chunkless preparation, p = metadata type, q = use session
// keys, off unless a subclass sets it, e() makes a period; the shared ones come from BaseMediaSource).
// Preparing has the tracker load the playlists; the timeline's window lasts as long as the media
// playlist's segments.
package com.bitmovin.android.exoplayer2.source.hls;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;

public class HlsMediaSource extends com.bitmovin.android.exoplayer2.source.BaseMediaSource {
    protected final q_2 mediaItem;
    protected final n2.h_2 k;
    protected final n2.i_2 i;
    protected final h2.d_2 l;
    protected final com.bitmovin.android.exoplayer2.drm.d_2 m;
    protected final com.bitmovin.android.exoplayer2.upstream.f_2 n;
    protected final HlsPlaylistTracker r;
    protected final boolean o;
    protected final int p;
    protected boolean q;
    protected final long elapsedRealtimeOffsetMs;

    public HlsMediaSource(q_2 mediaItem, n2.h_2 dataSourceFactory, n2.i_2 extractorFactory,
            h2.d_2 compositeSequenceableLoaderFactory, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, HlsPlaylistTracker playlistTracker,
            long elapsedRealtimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        this.mediaItem = mediaItem;
        this.k = dataSourceFactory;
        this.i = extractorFactory;
        this.l = compositeSequenceableLoaderFactory;
        this.m = drmSessionManager;
        this.n = loadErrorHandlingPolicy;
        this.r = playlistTracker;
        this.elapsedRealtimeOffsetMs = elapsedRealtimeOffsetMs;
        this.o = allowChunklessPreparation;
        this.p = metadataType;
    }

    @Override
    public q_2 a() {
        return mediaItem;
    }

    /**
     * Has the tracker load the item's playlists and publishes a timeline of one window whose
     * duration is the media playlist's (the sum of its segment durations) and whose start time is
     * the playlist's program date time, when it has one; a playlist without an end tag is live. A
     * failed load is kept and thrown by b().
     */
    @Override
    protected void prepareSourceInternal() {
        try {
            r.start(mediaItem.c.a, (master, media) -> {
                boolean live = !media.b.contains("#EXT-X-ENDLIST");
                long defaultPositionUs = live ? Math.max(0, media.u - 3 * media.m) : 0;
                com.bitmovin.android.exoplayer2.d0_2.d_2 window = new com.bitmovin.android.exoplayer2.d0_2.d_2().d(
                        com.bitmovin.android.exoplayer2.d0_2.d_2.t, mediaItem, new n2.j_2(master, media),
                        C.TIME_UNSET, media.p ? media.h / 1000 : C.TIME_UNSET, elapsedRealtimeOffsetMs, true, live, live ? mediaItem.liveConfiguration : null,
                        defaultPositionUs, media.u, 0, 0, 0);
                com.bitmovin.android.exoplayer2.d0_2.b_2 period = new com.bitmovin.android.exoplayer2.d0_2.b_2().j(
                        0, 0, 0, media.u, 0, com.bitmovin.android.exoplayer2.source.ads.a_2.h, false);
                w(new com.bitmovin.android.exoplayer2.d0_2(java.util.Collections.singletonList(window),
                        java.util.Collections.singletonList(period)));
            });
        } catch (java.io.IOException e) {
            // ExoPlayer's tracker loads in the background and never throws from start; its errors
            // surface later through maybeThrowSourceInfoRefreshError, not through a field set
            // while preparing.
            sourceError = e;
        }
    }

    /** Makes the period; this stand-in has no HLS period of its own, subclasses make theirs. */
    public com.bitmovin.android.exoplayer2.source.h_2 e(com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId,
            d3.b_2 allocator, long startPositionUs) {
        // ExoPlayer's createPeriod does not throw; it returns an HlsMediaPeriod that loads
        // segments through the data source and extractor factories.
        throw new UnsupportedOperationException("HLS periods are made by the subclass");
    }

    /** Makes {@link HlsMediaSource}s. */
    public static class Factory implements com.bitmovin.android.exoplayer2.source.MediaSourceFactory {
        @Override
        public Factory c(i1.e_2 drmSessionManagerProvider) {
            this.f = DrmSessionManagerProvider.of(drmSessionManagerProvider);
            return this;
        }

        /** Data source factory. */
        public n2.h_2 a;
        /** Extractor factory. */
        public n2.i_2 b;
        /** Playlist parser factory; the default one parses M3U8 playlists. */
        public p2.d_2 c = p2.d_2.a_5;
        /** Playlist tracker factory. */
        public HlsPlaylistTracker.Factory d;
        /** Composite loader factory. */
        public h2.d_2 e;
        /** DRM session manager provider. */
        public DrmSessionManagerProvider f = item -> new DefaultDrmSessionManager.b_2().a(null);
        /** Load error policy; the default one is the policy's own defaults. */
        public com.bitmovin.android.exoplayer2.upstream.f_2 g = new com.bitmovin.android.exoplayer2.upstream.f_2() {
        };
        /** Whether chunkless preparation is allowed. */
        public boolean h = true;
        /** Metadata type. */
        public int i;
        /** Elapsed realtime offset. */
        public long j = com.bitmovin.android.exoplayer2.C.TIME_UNSET;

        public Factory(n2.h_2 dataSourceFactory) {
            this.a = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return b(mediaItem instanceof q_2 ? (q_2) mediaItem : mediaItem.a().a());
        }

        /** Makes the source for the item. */
        public HlsMediaSource b(q_2 mediaItem) {
            // With no tracker factory set, the source gets a null tracker, and the extractor and
            // composite loader factories stay null unless set. ExoPlayer's factory defaults them
            // to DefaultHlsPlaylistTracker.FACTORY, HlsExtractorFactory.DEFAULT and a
            // DefaultCompositeSequenceableLoaderFactory.
            HlsPlaylistTracker tracker = d != null ? d.a(a, g, c) : null;
            return new HlsMediaSource(mediaItem, a, b, e, f.a(mediaItem), g, tracker, j, h, i);
        }
    }
}
