/*
 * Intercepts timeline updates from the wrapped media source and passes them on. Each new timeline
 * is stored in the owner's PeriodManager. When the previous timeline was missing or empty, the
 * first period may also be prepared. The timeline then goes to the MediaSourceListener and the
 * original caller, both times with the owning MediaSourceWrapper as the source.
 */
package app.playback3;

import com.bitmovin.android.exoplayer2.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class CallerForwardingListener implements com.bitmovin.android.exoplayer2.source.i_2.c_2 {

    public final MediaSourceWrapper owner;

    public final com.bitmovin.android.exoplayer2.source.i_2.c_2 caller;

    @Override
    public final void a(com.bitmovin.android.exoplayer2.source.i_2 mediaSource, d0_2 timeline) {
        Intrinsics.checkNotNullParameter(mediaSource, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(timeline, "timeline");

        PeriodManager periodManager = owner.periodManager;
        d0_2 previousTimeline = periodManager.timeline;
        // The timeline is stored before anyone is notified, so period lookups made from the
        // listener or the caller already see the new one.
        periodManager.timeline = timeline;

        // Fire at initial timeline creations
        if (previousTimeline == null || previousTimeline.j() == 0) {
            // Start initial preparation
            synchronized (periodManager) {
                if (periodManager.periodCreationAllowed) {
                    d0_2 currentTimeline = periodManager.timeline;
                    if (currentTimeline == null) {
                        throw new IllegalStateException("Can not create a period for index, if no timeline is known");
                    }
                    Object periodId = currentTimeline.n(0);
                    Intrinsics.checkNotNullExpressionValue(periodId, "timeline.getUidOfPeriod(index)");
                    periodManager.getOrCreatePeriod(periodId).requestPrepare(0L);
                }
            }
        }

        // The owner is reported here, not the inner source, so the listener and the caller both
        // see the wrapper.
        owner.listener.onTimelineChanged(owner, timeline);

        caller.a(owner, timeline);
    }

    public CallerForwardingListener(MediaSourceWrapper owner, com.bitmovin.android.exoplayer2.source.i_2.c_2 caller) {
        this.owner = owner;
        this.caller = caller;
    }
}
