/*
 * Overrides the load-error decision so that network errors get a fixed Loader result instead of
 * the base class handling.
 */
package app.hls;

import androidx.annotation.Nullable;

import app.errors.ThrowableUtils;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.source.j_2;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import java.util.Map;

import n2.g_2;
import n2.p_2;

public final class LoadErrorAwareMediaPeriod extends p_2 {


    public LoadErrorAwareMediaPeriod(String uid, int hlsRendererIndex, p_2.b_2 masterPlaylist, g_2 playlistChunkSource, Map<String, com.bitmovin.android.exoplayer2.drm.b_2> overridingDrmInitData, d3.b_2 allocator, long positionUs, @Nullable n_2 muxedAudioFormat, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager, com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmSessionManagerProvider, com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, j_2.a_2 playlistParserFactory, int metadataType) {
        super(uid, hlsRendererIndex, masterPlaylist, playlistChunkSource, overridingDrmInitData, allocator, positionUs, muxedAudioFormat, drmSessionManager, drmSessionManagerProvider, loadErrorHandlingPolicy, playlistParserFactory);
    }

    /**
     * When ThrowableUtils.isNetworkError is true, the inherited logic is skipped and Loader.e is
     * returned regardless of errorCount or elapsed time. Any other IOException keeps the base
     * class decision.
     */
    @Override
    public final Loader.b_2 u(j2.e_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return ThrowableUtils.isNetworkError(error) ? Loader.e : super.u(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
