/*
 * Reacts to state changes of a progressive ad break. A loaded break pauses the content and posts
 * the start of the ad to the owner's handler. A finished break clears the current item and tries
 * the next ad, and content resumes only if no next ad became current.
 */
package app.ads;

import app.measurement.AdItemStatusUtils;
import kotlin.jvm.internal.Intrinsics;
import player.DelegatingPlayer;
import player.state.PlayerActions;

public final class AdStatusListener implements AdStateListener {

    public final ProgressiveAdPlayer owner;

    @Override
    public final void onAdStateChanged(AdBreakController scheduledAdItem, LoadState status) {
        // The item's own state decides which branch runs; the status argument is never read.
        if (scheduledAdItem.state == LoadState.LOADED) {
            PlayerActions.pause(
                    this.owner.playerServices,
                    this.owner.eventEmitter,
                    false
            );
            final DelegatingPlayer $this$startAd$iv = this.owner.player;
            // The start of the ad (MultiTaskRunnable kind 0) is deferred to the handler's thread
            // and runs after the content pause above.
            this.owner.handler
                    .post(new MultiTaskRunnable($this$startAd$iv, this.owner, scheduledAdItem, 0));
        } else {
            Intrinsics.checkNotNullExpressionValue(scheduledAdItem.state, "status");

            if (AdItemStatusUtils.isFinished(scheduledAdItem.state)) {
                this.owner.resetCurrentItem();
                this.owner.playNextAd();
                if (this.owner.currentItem == null) {
                    PlayerActions.play(
                            this.owner.playerServices,
                            this.owner.eventEmitter
                    );
                }
            }
        }

    }

    public AdStatusListener(ProgressiveAdPlayer owner) {
        this.owner = owner;
    }
}
