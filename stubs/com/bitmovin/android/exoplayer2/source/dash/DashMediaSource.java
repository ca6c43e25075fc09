// Stand-in for the media engine's DashMediaSource (a DASH source: loads the MPD manifest,
// publishes a timeline over it, and makes a period per request) and its factory. It decodes and
// renders nothing; it loads the manifest once for real through the manifest data source and
// parser, and keeps the item, factories, manifest, clock offset and periods under the short
// names of the engine's build (the shared ones come from BaseMediaSource): m = chunk source
// factory, n = composite loader factory, o = DRM session manager, p = load error policy, q = base
// URL exclusion list, i = minimum update period (R = its default), u = manifest load callback,
// J = manifest, Q = first period id, D = transfer listener, N = elapsed realtime offset,
// A = manifest loader error thrower, z = player emsg callback, w = periods by id; I = load the
// manifest, B = manifest loaded, E = publish the manifest's timeline, F = UTC timing element,
// D(long) = clock offset resolved, e = make a period.
package com.bitmovin.android.exoplayer2.source.dash;

import android.util.SparseArray;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DashMediaSource extends com.bitmovin.android.exoplayer2.source.BaseMediaSource {
    public static final long DEFAULT_FALLBACK_TARGET_LIVE_OFFSET_MS = 30_000;
    /** Default minimum time between manifest refreshes of a live stream (ms). */
    public static final int R = 5000;

    protected final q_2 mediaItem;
    protected final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 manifestDataSourceFactory;
    protected final com.bitmovin.android.exoplayer2.upstream.g_2.a_2 manifestParser;
    protected final a_2.a_3 m;
    protected final h2.d_2 n;
    protected final com.bitmovin.android.exoplayer2.drm.d_2 o;
    protected final com.bitmovin.android.exoplayer2.upstream.f_2 p;
    protected final long fallbackTargetLiveOffsetMs;
    protected final Loader A = new Loader();
    protected final SparseArray<com.bitmovin.android.exoplayer2.source.h_2> w = new SparseArray<>();
    public k2.b_2 q;
    protected int i = R;
    protected Object u;
    protected l2.c_2 J;
    protected int Q;
    protected app.media2.w_2 D;
    protected long N = C.TIME_UNSET;
    protected Object z;

    public DashMediaSource(q_2 mediaItem, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 manifestDataSourceFactory,
            com.bitmovin.android.exoplayer2.upstream.g_2.a_2 manifestParser, a_2.a_3 chunkSourceFactory,
            h2.d_2 compositeSequenceableLoaderFactory, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs) {
        this.mediaItem = mediaItem;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.manifestParser = manifestParser;
        this.m = chunkSourceFactory;
        this.n = compositeSequenceableLoaderFactory;
        this.o = drmSessionManager;
        this.p = loadErrorHandlingPolicy;
        this.fallbackTargetLiveOffsetMs = fallbackTargetLiveOffsetMs;
        this.u = new e_2();
    }

    @Override
    public q_2 a() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal() {
        I();
    }

    /** Loads the manifest from the item's URI and hands it to {@link #B}. */
    protected void I() {
        com.bitmovin.android.exoplayer2.upstream.g_2<l2.c_2> loadable = new com.bitmovin.android.exoplayer2.upstream.g_2<>(
                manifestDataSourceFactory.a(), new com.bitmovin.android.exoplayer2.upstream.b_2(mediaItem.c.a),
                4, manifestParser);
        long start = android.os.SystemClock.elapsedRealtime();
        try {
            // Blocks the calling thread and tries once; ExoPlayer loads on the Loader's thread and
            // retries under the load error policy.
            loadable.load();
            long now = android.os.SystemClock.elapsedRealtime();
            B(loadable, now, now - start);
        } catch (IOException e) {
            sourceError = e;
        }
    }

    /** Takes the loaded manifest and processes it. */
    protected void B(com.bitmovin.android.exoplayer2.upstream.g_2<l2.c_2> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        J = loadable.f;
        // Publishes at once, without the UTC timing resolution or period id updates ExoPlayer's
        // source does first.
        E(true);
    }

    /**
     * Publishes a timeline of one window over the manifest, as long as a static manifest's
     * duration (unset for a dynamic one); a refresh is not scheduled here.
     */
    public void E(boolean scheduleRefresh) {
        if (J != null) {
            long durationUs = J.d ? C.TIME_UNSET : C.msToUs(J.b);
            // Start times stay unset, the default position is 0 and no live configuration is set;
            // ExoPlayer derives these from the manifest.
            w(new b_2(C.TIME_UNSET, C.TIME_UNSET, N, Q, 0, durationUs, 0, J, mediaItem, null));
        }
    }

    /** Resolves the clock offset from the manifest's UTC timing element. */
    protected void F(l2.o_2 utcTiming) {
    }

    /** Takes the resolved offset between the server clock and the device clock. */
    protected void D(long elapsedRealtimeOffsetMs) {
        // Only stores the offset, which the next E call uses; ExoPlayer's source republishes the
        // timeline once the offset is resolved.
        this.N = elapsedRealtimeOffsetMs;
    }

    /** Makes the period; this stand-in has no DASH period of its own, subclasses make theirs. */
    public com.bitmovin.android.exoplayer2.source.h_2 e(com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId,
            d3.b_2 allocator, long startPositionUs) {
        throw new UnsupportedOperationException("DASH periods are made by the subclass");
    }

    /** Told about manifest load errors. */
    public class e_2 implements Loader.c_2 {
        public e_2() {
        }

        @Override
        public Loader.b_2 u(Loader.d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // Always retries, waiting min((errorCount - 1) * 1000, 5000) ms: 0 at the first error,
            // 5000 from the sixth; ExoPlayer asks its load error policy, which treats parser
            // errors as fatal.
            return new Loader.b_2(Loader.ACTION_TYPE_RETRY, Math.min((errorCount - 1) * 1000L, 5000L));
        }

        public Loader.b_2 u(com.bitmovin.android.exoplayer2.upstream.g_2<l2.c_2> loadable, long elapsedRealtimeMs,
                long loadDurationMs, IOException error, int errorCount) {
            return u((Loader.d_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    /**
     * The timeline of a DASH source: one window over the manifest's periods. Short fields:
     * f = presentation start, g = window start, h = elapsed realtime epoch offset (ms),
     * i = first period id, j = offset in first period, k = window duration, l = default start
     * position (us), m = manifest, n = item, o = live configuration.
     */
    public static class b_2 extends d0_2 {
        public final long f;
        public final long g;
        public final long h;
        public final int i;
        public final long j;
        public final long k;
        public final long l;
        public final l2.c_2 m;
        public final q_2 n;
        public final MediaItem.LiveConfiguration o;

        public b_2(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs,
                int firstPeriodId, long offsetInFirstPeriodUs, long windowDurationUs, long windowDefaultStartPositionUs,
                l2.c_2 manifest, q_2 mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
            // One window and one period whatever the manifest holds; ExoPlayer's DASH timeline has
            // a period per manifest period.
            super(Collections.singletonList(new Timeline.Window().set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem,
                    manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, true,
                    liveConfiguration != null, liveConfiguration, windowDefaultStartPositionUs, windowDurationUs,
                    0, 0, offsetInFirstPeriodUs)),
                    Collections.singletonList(new Timeline.Period().set(firstPeriodId, firstPeriodId, 0,
                            windowDurationUs, -offsetInFirstPeriodUs)));
            this.f = presentationStartTimeMs;
            this.g = windowStartTimeMs;
            this.h = elapsedRealtimeEpochOffsetMs;
            this.i = firstPeriodId;
            this.j = offsetInFirstPeriodUs;
            this.k = windowDurationUs;
            this.l = windowDefaultStartPositionUs;
            this.m = manifest;
            this.n = mediaItem;
            this.o = liveConfiguration;
        }

        /** The default start position for the time given (the window's default here). */
        public long s(long elapsedRealtimeNowMs) {
            // Fixed for any time; ExoPlayer's follows a dynamic manifest's live edge.
            return l;
        }
    }

    /** Makes {@link DashMediaSource}s; the short fields are its settings. */
    public static class Factory implements com.bitmovin.android.exoplayer2.source.MediaSourceFactory {
        @Override
        public Factory c(i1.e_2 drmSessionManagerProvider) {
            this.c = DrmSessionManagerProvider.of(drmSessionManagerProvider);
            return this;
        }

        /** Chunk source factory. */
        public final a_2.a_3 a;
        /** Manifest data source factory. */
        public final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 b;
        /** DRM session manager provider. */
        public DrmSessionManagerProvider c = item -> new DefaultDrmSessionManager.b_2().a(null);
        /** Composite loader factory. */
        public h2.d_2 d;
        /** Load error policy. */
        public com.bitmovin.android.exoplayer2.upstream.f_2 e;
        /** Fallback target live offset (ms). */
        public long f = DEFAULT_FALLBACK_TARGET_LIVE_OFFSET_MS;
        /** Manifest parser, or null for the default. */
        public com.bitmovin.android.exoplayer2.upstream.g_2.a_2 g;

        public Factory(a_2.a_3 chunkSourceFactory, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 manifestDataSourceFactory) {
            this.a = chunkSourceFactory;
            this.b = manifestDataSourceFactory;
        }

        /** Makes the source for the item. */
        public DashMediaSource b(q_2 mediaItem) {
            // Passes g, d and e on even when null; ExoPlayer's factory substitutes its default
            // parser, loader factory and load error policy.
            return new DashMediaSource(mediaItem, b, g, a, d, c.a(mediaItem), e, f);
        }
    }
}
