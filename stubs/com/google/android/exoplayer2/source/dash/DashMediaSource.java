// Stand-in for the second media engine copy's DashMediaSource (a DASH source) under its real
// name. It decodes and renders nothing; it extends the engine stand-in's DashMediaSource. This
// copy's build names the default minimum update period Q and the timeline publishing D(boolean),
// which hands on to the engine stand-in's E.
package com.google.android.exoplayer2.source.dash;

import com.bitmovin.android.exoplayer2.q_2;
import com.bitmovin.android.exoplayer2.source.dash.a_2;

public class DashMediaSource extends com.bitmovin.android.exoplayer2.source.dash.DashMediaSource {
    public static final int Q = R;

    public DashMediaSource(q_2 mediaItem, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 manifestDataSourceFactory,
            com.bitmovin.android.exoplayer2.upstream.g_2.a_2 manifestParser, a_2.a_3 chunkSourceFactory,
            h2.d_2 compositeSequenceableLoaderFactory, com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs) {
        super(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory,
                drmSessionManager, loadErrorHandlingPolicy, fallbackTargetLiveOffsetMs);
    }

    /** Publishes the manifest's timeline. */
    public void D(boolean scheduleRefresh) {
        E(scheduleRefresh);
    }
}
