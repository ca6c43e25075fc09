/*
 * Builds HLS media sources whose media periods come from HlsMediaPeriodFactory instead of the base
 * class. The nested factory turns a media item into a CustomHlsMediaSource by gathering its data
 * source, extractor, loader, DRM, error policy and playlist tracker. The source keeps these in
 * inherited fields, and e reads them back each time it assembles a period. Kotlin null checks
 * throw as soon as a required collaborator is missing, so failures surface here rather than later
 * during loading.
 */
package app.hls;

import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.source.h_2;
import com.bitmovin.android.exoplayer2.source.hls.HlsMediaSource;
import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.android.exoplayer2.source.i_2;
import com.bitmovin.android.exoplayer2.source.j_2;

import d1.e1_2;

import app.media2.w_2;

import f2.u_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomHlsMediaSource extends HlsMediaSource {


    public CustomHlsMediaSource(q_2 mediaItem, n2.h_2 dataSourceFactory, n2.i_2 extractorFactory, h2.d_2 compositeSequenceableLoaderFactory, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager, com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, HlsPlaylistTracker playlistTracker, long elapsedRealtimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem, dataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealtimeOffsetMs, allowChunklessPreparation, metadataType);
    }

    /**
     * Creates the period for one media period id. The event and DRM dispatchers are made per id,
     * while every other collaborator comes from fields set at construction, so each call yields a
     * new HlsMediaPeriodFactory that shares the same tracker and factories.
     */
    @Override
    public final h_2 e(i_2.b_2 mediaPeriodId, d3.b_2 allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        j_2.a_2 eventDispatcher = p(mediaPeriodId);
        com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher = o(mediaPeriodId);
        n2.i_2 extractorFactory = i;
        Intrinsics.checkNotNullExpressionValue(extractorFactory, "extractorFactory");
        HlsPlaylistTracker hlsPlaylistTracker = r;
        Intrinsics.checkNotNullExpressionValue(hlsPlaylistTracker, "playlistTracker");
        n2.h_2 typedDataSourceFactory = k;
        Intrinsics.checkNotNullExpressionValue(typedDataSourceFactory, "dataSourceFactory");
        // The transfer listener is passed on without a null check, unlike its neighbours.
        w_2 transferListener = v;
        com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager = this.m;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy = this.n;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        h2.d_2 compositeLoaderFactory = this.l;
        Intrinsics.checkNotNullExpressionValue(compositeLoaderFactory, "compositeSequenceableLoaderFactory");
        e1_2 mediaSourceBundle = h;
        f3.a_2.g(mediaSourceBundle);
        // Arguments are positional: fields o, p and q fill the allowChunklessPreparation,
        // metadataType and useSessionKeys slots of the period constructor, in that order.
        return new HlsMediaPeriodFactory(extractorFactory, hlsPlaylistTracker, typedDataSourceFactory, transferListener, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeLoaderFactory, o, p, q, mediaSourceBundle);
    }

    /**
     * Keeps the base HLS factory configuration but makes b return a CustomHlsMediaSource.
     */
    public static final class CustomHlsMediaSourceFactory extends HlsMediaSource.Factory {
        public CustomHlsMediaSourceFactory(n2.h_2 dataSourceFactory) {
            super(dataSourceFactory);
        }

        @Override
        public final HlsMediaSource b(q_2 mediaItem) {
            // A media item without a local configuration has no stream keys to read, so it is
            // rejected with IllegalStateException before any collaborator is touched.
            q_2.g_2 localConfiguration = mediaItem.c;
            if (localConfiguration == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            List<u_2> streamKeys = localConfiguration.d;
            Intrinsics.checkNotNullExpressionValue(streamKeys, "mediaItem.localConfiguration!!.streamKeys");
            p2.d_2 playlistParserFactory = this.c;
            // The parser factory is wrapped only when the stream key list is non-empty. With no
            // keys, the configured one is used as is, and the tracker below receives whichever
            // applies.
            if (!streamKeys.isEmpty()) {
                playlistParserFactory = new p2.b_2(playlistParserFactory, streamKeys);
            }
            Intrinsics.checkNotNullExpressionValue(playlistParserFactory, "playlistParserFactory.le\u2026ys) else it\n            }");
            n2.h_2 dataSourceFactory = a;
            Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "hlsDataSourceFactory");
            n2.i_2 extractorFactory = this.b;
            Intrinsics.checkNotNullExpressionValue(extractorFactory, "extractorFactory");
            h2.d_2 compositeLoaderFactory = e;
            Intrinsics.checkNotNullExpressionValue(compositeLoaderFactory, "compositeSequenceableLoaderFactory");
            // The DRM session manager is requested from f for this specific media item rather than
            // shared across items.
            com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager = f.a(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy = g;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            HlsPlaylistTracker playlistTracker = d.a(a, g, playlistParserFactory);
            Intrinsics.checkNotNullExpressionValue(playlistTracker, "playlistTrackerFactory.c\u2026Factory\n                )");
            // Fields j, h and i become the elapsed-realtime offset, the chunkless-preparation flag
            // and the metadata type of the new source.
            return new CustomHlsMediaSource(mediaItem, dataSourceFactory, extractorFactory, compositeLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, playlistTracker, j, h, i);
        }
    }
}
