/*
 * Drops an ad break from its scheduler once the break reports a load error. It first detaches the
 * scheduler's shared status listener so the removed break no longer calls back. Every other state
 * leaves the schedule unchanged.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdItemStatusListener implements AdStateListener {
    public final DefaultAdScheduler scheduler;

    public AdItemStatusListener(DefaultAdScheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public final void onAdStateChanged(AdBreakController scheduledAdItem, LoadState itemStatus) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        Intrinsics.checkNotNullParameter(itemStatus, "adItemStatus");
        if (itemStatus == LoadState.ERROR) {
            scheduledAdItem.removeStateListener(this.scheduler.itemStatusListener);
            this.scheduler.adSchedule.remove(scheduledAdItem);
        }
    }
}
