// Stand-in for the media engine's DASH media period (the period of a DASH manifest: one chunk
// sample stream per adaptation set), under the name this package gives it. It decodes and renders
// nothing; it keeps what it was given, is prepared at once, and has one track group per
// adaptation set of its manifest period, holding the formats of the set's representations. When it
// is prepared it acquires a DRM session from its manager for each set, as its sample stream would.
package app.dash;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.source.PlainMediaPeriod;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.util.List;

public final class DashMediaSource2 extends PlainMediaPeriod {
    public final int id;
    public final l2.c_2 manifest;
    public final k2.b_2 baseUrlExclusionList;
    public final int periodIndex;
    public final com.bitmovin.android.exoplayer2.source.dash.a_2.a_3 chunkSourceFactory;
    public final app.media2.w_2 transferListener;
    public final com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager;
    public final com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher;
    public final com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy;
    public final com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher;
    public final long elapsedRealtimeOffsetMs;
    public final Loader manifestLoaderErrorThrower;
    public final d3.b_2 allocator;
    public final h2.d_2 compositeSequenceableLoaderFactory;
    public final Object playerEmsgCallback;
    public final d1.e1_2 playerId;
    private final h2.b0_2 trackGroups;

    public DashMediaSource2(int id, l2.c_2 manifest, k2.b_2 baseUrlExclusionList, int periodIndex,
            com.bitmovin.android.exoplayer2.source.dash.a_2.a_3 chunkSourceFactory, app.media2.w_2 transferListener,
            com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
            com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher,
            com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
            com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher, long elapsedRealtimeOffsetMs,
            Loader manifestLoaderErrorThrower, d3.b_2 allocator, h2.d_2 compositeSequenceableLoaderFactory,
            Object playerEmsgCallback, d1.e1_2 playerId) {
        this.id = id;
        this.manifest = manifest;
        this.baseUrlExclusionList = baseUrlExclusionList;
        this.periodIndex = periodIndex;
        this.chunkSourceFactory = chunkSourceFactory;
        this.transferListener = transferListener;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.elapsedRealtimeOffsetMs = elapsedRealtimeOffsetMs;
        this.manifestLoaderErrorThrower = manifestLoaderErrorThrower;
        this.allocator = allocator;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.playerEmsgCallback = playerEmsgCallback;
        this.playerId = playerId;
        List<l2.a_2> adaptationSets = manifest.b(periodIndex).c;
        // The real DASH period may merge switchable sets into one group and adds event-stream,
        // CEA-608 and emsg groups; this makes exactly one group per set.
        h2.a0_2[] groups = new h2.a0_2[adaptationSets.size()];
        for (int i = 0; i < groups.length; i++) {
            List<l2.j_2> representations = adaptationSets.get(i).c;
            n_2[] formats = new n_2[representations.size()];
            for (int j = 0; j < formats.length; j++) {
                formats[j] = representations.get(j).c;
            }
            groups[i] = new h2.a0_2(formats);
        }
        this.trackGroups = new h2.b0_2(groups);
    }

    /** Acquires a DRM session for each adaptation set (by its first format) before it is prepared. */
    @Override
    public void w(com.bitmovin.android.exoplayer2.source.h_2.a_2 callback, long positionUs) {
        // The real period acquires sessions per sample queue of selected tracks as DRM formats are
        // read, and releases them; here every non-empty set gets one at prepare, and none is
        // released.
        for (int i = 0; i < trackGroups.a; i++) {
            if (trackGroups.a(i).a > 0) {
                drmSessionManager.d(drmEventDispatcher, trackGroups.a(i).e[0]);
            }
        }
        super.w(callback, positionUs);
    }

    @Override
    public h2.b0_2 n() {
        return trackGroups;
    }
}
