/*
 * Keeps one DeferredMediaPeriod per period uid for a media source, together with the latest
 * timeline. Periods are created lazily under this object's lock. Each period is wired to the
 * listener, so that creation and selection changes are reported with their period uid, and b
 * callbacks are reported as onPeriodsPrepared.
 */
package app.playback3;

import java.util.LinkedHashMap;

import com.bitmovin.android.exoplayer2.d0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PeriodManager {

    public final com.bitmovin.android.exoplayer2.source.i_2 mediaSource;
    public final MediaSourceListener listener;

    public d0_2 timeline;

    public final boolean periodCreationAllowed;

    /**
     * Insertion-ordered map from period uid to DeferredMediaPeriod. MediaSourceWrapper.m removes
     * an entry when its period is released.
     */
    public final LinkedHashMap periodsById;

    public PeriodManager(com.bitmovin.android.exoplayer2.source.i_2 mediaSource, MediaSourceListener mediaSourceListener) {
        Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");

        this.mediaSource = mediaSource;
        this.listener = mediaSourceListener;
        this.periodCreationAllowed = false;
        this.periodsById = new LinkedHashMap<>();
    }

    /**
     * Synchronized so that concurrent callers asking for one uid get the same instance; the
     * wrapper also locks this object around multi-step updates. A known uid returns the stored
     * period, and a new period is built at position 0 before it is stored.
     */
    public final synchronized DeferredMediaPeriod getOrCreatePeriod(final Object periodId) {
        Object period = periodsById.get(periodId);

        if (period == null) {
            DeferredMediaPeriod deferredPeriod = DeferredMediaPeriodFactory.create(mediaSource, periodId, new kq.l_2() {
                @Override
                public Object invoke(Object createdPeriod) {
                    com.bitmovin.android.exoplayer2.source.h_2 it = (com.bitmovin.android.exoplayer2.source.h_2) createdPeriod;
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onPeriodCreated(periodId, it);
                    return Unit.INSTANCE;
                }
            }, new kq.a_2() {
                @Override
                public Object invoke() {
                    listener.onPeriodsPrepared();
                    return Unit.INSTANCE;
                }
            }, new kq.l_2() {
                @Override
                public Object invoke(Object selections) {
                    b3.q_2[] it = (b3.q_2[]) selections;
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onTrackSelectionsChanged(periodId, it);
                    return Unit.INSTANCE;
                }
            });

            periodsById.put(periodId, deferredPeriod);
            period = deferredPeriod;
        }

        return (DeferredMediaPeriod) period;
    }
}
