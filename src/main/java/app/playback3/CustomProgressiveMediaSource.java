/*
 * Progressive media source that builds its periods itself. Each period gets its own data source:
 * when the factory is an HttpSourceFactory, that source is created for
 * SourceType.MediaProgressive. Each period is a ProgressiveLoadErrorIgnoringPeriod, which handles
 * network load errors on its own. The nested Factory builds these sources from its stored data
 * source factory, extractor factory, per-item DRM manager, error policy and check interval.
 */
package app.playback3;

import android.net.Uri;

import app.http.HttpSourceFactory;
import network.SourceType;
import kotlin.jvm.internal.Intrinsics;

public final class CustomProgressiveMediaSource extends com.bitmovin.android.exoplayer2.source.n_2 {

    /**
     * Creates a new period on every call and caches nothing, so two calls for the same
     * mediaPeriodId give two periods with separate data sources.
     */
    @Override
    public final com.bitmovin.android.exoplayer2.source.h_2 e(com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId, d3.b_2 allocator, long positionUs) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");

        com.bitmovin.android.exoplayer2.upstream.a_2 dataSource;
        com.bitmovin.android.exoplayer2.upstream.a_2.a_3 it = this.k;

        // An HttpSourceFactory is given the request type SourceType.MediaProgressive. Any other
        // factory type falls back to its generic a() creation.
        if (it instanceof HttpSourceFactory) {
            dataSource = com.bitmovin.android.exoplayer2.upstream.a_2.of(((HttpSourceFactory) it).create(SourceType.MediaProgressive));
        } else {
            dataSource = it.a();
            Intrinsics.checkNotNullExpressionValue(dataSource, "{\n                it.cre\u2026ataSource()\n            }");
        }

        d3.w_2 transferListener = this.t;

        // The transfer listener is attached only when one is set; when it is null, the data source
        // is used without one.
        if (transferListener != null) {
            dataSource.n(transferListener);
        }

        Uri uri = this.j.a;
        Intrinsics.checkNotNullExpressionValue(uri, "localConfiguration.uri");

        com.bitmovin.android.exoplayer2.source.l_2.a_2 extractorsFactory = this.l;
        f3.a_2.g(this.h);

        // Requires the source's extractor factory to be a c1.e0_2 whose field c is a j1.o_2; any
        // other type fails here with ClassCastException. That inner factory is then rewrapped in
        // h2.a_2 for the period.
        j1.o_2 wrappedExtractorsFactory = (j1.o_2) ((c1.e0_2) extractorsFactory).c;
        h2.a_2 progressiveMediaExtractorFactory = new h2.a_2(wrappedExtractorsFactory);

        com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager = this.m;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");

        // Both dispatchers are derived from mediaPeriodId: one for DRM events and one for media
        // source events.
        com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher = this.o(mediaPeriodId);
        com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy = this.n;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");

        com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher = this.p(mediaPeriodId);
        String customCacheKey = this.j.e;
        int loadCheckIntervalBytes = this.o;

        // This source is passed in as the period's listener. The item's custom cache key and the
        // load check interval are handed through unchanged.
        return new ProgressiveLoadErrorIgnoringPeriod(uri, dataSource, progressiveMediaExtractorFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, this, allocator, customCacheKey, loadCheckIntervalBytes);
    }

    public CustomProgressiveMediaSource(com.bitmovin.android.exoplayer2.q_2 mediaItem,
            com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory,
            com.bitmovin.android.exoplayer2.source.l_2.a_2 progressiveMediaExtractorFactory,
            com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
            com.bitmovin.android.exoplayer2.upstream.f_2 loadableLoadErrorHandlingPolicy, int loadCheckIntervalBytes) {
        super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadableLoadErrorHandlingPolicy, loadCheckIntervalBytes);
    }

    /**
     * Overrides the superclass factory so that it produces CustomProgressiveMediaSource instances,
     * reusing the inherited factory fields.
     */
    public static final class Factory extends com.bitmovin.android.exoplayer2.source.n_2.b_2 {

        public Factory(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory) {
            super(dataSourceFactory, new j1.h_2());
            Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        }

        /**
         * Throws if the media item's c is null. The new source gets the rebuilt item, the DRM
         * manager chosen for the original item, and the stored error policy and check interval.
         */
        @Override
        public final com.bitmovin.android.exoplayer2.source.n_2 b(com.bitmovin.android.exoplayer2.q_2 mediaItem) {
            Intrinsics.checkNotNull(mediaItem.c);

            com.bitmovin.android.exoplayer2.q_2 builtMediaItem = mediaItem.a().a();

            com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory = this.a;
            Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");

            com.bitmovin.android.exoplayer2.source.l_2.a_2 progressiveMediaExtractorFactory = this.b;
            Intrinsics.checkNotNullExpressionValue(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");

            com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager = this.c.a(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");

            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy = this.d;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");

            int loadCheckIntervalBytes = this.e;

            return new CustomProgressiveMediaSource(builtMediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, loadCheckIntervalBytes);
        }
    }
}
