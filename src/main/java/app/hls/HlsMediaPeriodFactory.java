/*
 * Builds per-renderer LoadErrorAwareMediaPeriod objects whose data sources are tagged by track
 * kind. k wraps the shared base factory in a DataTypeDataSourceFactory chosen from the renderer
 * index. It then builds a chunk source around that wrapper and hands it, with the inherited
 * fields, to a new LoadErrorAwareMediaPeriod. No state is kept between calls beyond what the base
 * class holds.
 */
package app.hls;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.android.exoplayer2.source.j_2;

import d1.e1_2;

import app.media2.w_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import n2.g_2;
import n2.h_2;
import n2.i_2;
import n2.m_2;
import n2.p_2;

public final class HlsMediaPeriodFactory extends m_2 {


    public HlsMediaPeriodFactory(i_2 extractorFactory, HlsPlaylistTracker playlistTracker, h_2 dataSourceFactory, w_2 transferListener, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager, com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmSessionManagerProvider, com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, j_2.a_2 playlistParserFactory, d3.b_2 allocator, h2.d_2 compositeSequenceableLoaderFactory, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, e1_2 mediaSourceBundle) {
        super(extractorFactory, playlistTracker, dataSourceFactory, transferListener, drmSessionManager, drmSessionManagerProvider, loadErrorHandlingPolicy, playlistParserFactory, allocator, compositeSequenceableLoaderFactory, allowChunklessPreparation, metadataType, useSessionKeys, mediaSourceBundle);
        // This check runs after super because Java requires the super call first, so a null
        // allocator has already reached the base constructor.
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    @Override
    public final p_2 k(String uid, int hlsRendererIndex, Uri[] playlistUrls, n_2[] playlistFormats, n_2 muxedAudioFormat, List<n_2> muxedCaptionFormats, Map<String, com.bitmovin.android.exoplayer2.drm.b_2> overridingDrmInitData, long positionUs) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(playlistUrls, "playlistUrls");
        Intrinsics.checkNotNullParameter(playlistFormats, "playlistFormats");
        Intrinsics.checkNotNullParameter(overridingDrmInitData, "overridingDrmInitData");
        i_2 extractorFactory = a;
        HlsPlaylistTracker playlistTracker = c;
        h_2 baseDataSourceFactory = d;
        Intrinsics.checkNotNullExpressionValue(baseDataSourceFactory, "dataSourceFactory");
        // Map the renderer index to the data type handed to HlsDataSourceFactory
        h_2 dataSourceFactory = new DataTypeDataSourceFactory(hlsRendererIndex != 0 ? hlsRendererIndex != 1 ? hlsRendererIndex != 3 ? 1 : 10003 : 10002 : 10001, baseDataSourceFactory);
        return new LoadErrorAwareMediaPeriod(uid, hlsRendererIndex, r, new g_2(extractorFactory, playlistTracker, playlistUrls, playlistFormats, dataSourceFactory, e, l, muxedCaptionFormats, q), overridingDrmInitData, j, positionUs, muxedAudioFormat, f, g, h, i, o);
    }
}
