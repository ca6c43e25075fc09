/*
 * Builds a DeferredMediaPeriod for one period uid. It asks the source for that period at position
 * 0 with a fresh DelegatingAllocator, whose allocator MediaSourceWrapper.e fills in later. The
 * three hooks are passed through unchanged.
 */
package app.playback3;

import app.http.DelegatingAllocator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory to create deferred media periods.
 */
public final class DeferredMediaPeriodFactory {

    public static final DeferredMediaPeriod create(com.bitmovin.android.exoplayer2.source.i_2 mediaSource, Object periodId, kq.l_2 onPeriodCreated, kq.a_2 onPeriodsPrepared, kq.l_2 onTrackSelectionChanged) {
        com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId = new com.bitmovin.android.exoplayer2.source.i_2.b_2(periodId);

        DelegatingAllocator dud = new DelegatingAllocator();
        com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod = mediaSource.e(mediaPeriodId, dud, 0L);
        Intrinsics.checkNotNullExpressionValue(mediaPeriod, "createPeriod(mediaPeriodId, allocator, 0)");

        return new DeferredMediaPeriod(mediaPeriod, dud, mediaPeriodId, onPeriodCreated, onPeriodsPrepared, onTrackSelectionChanged);
    }
}
