/*
 * Does the same work as AdBreakFinishedHandler: unless the receiving AdPlaybackController is
 * disposed, it resets that controller's ad player if present and removes NonPlaybackEventFilter
 * from its emitter. AdPlaybackController.dispose creates an instance and passes it to the
 * emitter's subscribeHandler.
 */
package app.ads;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import player.DelegatingPlayer;
import kotlin.Unit;

public final class AdBreakFinishedRelay extends lq.j_2 implements kq.l_2 {
    public AdBreakFinishedRelay(Object receiver) {
        super(1, receiver, AdPlaybackController.class, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        PlaybackEvent.AdBreakFinished adBreakFinished = (PlaybackEvent.AdBreakFinished) p1;
        Intrinsics.checkNotNullParameter(adBreakFinished, "p0");
        AdPlaybackController adPlaybackController = (AdPlaybackController) this.receiver;
        // The disposed check makes the handler a no-op once dispose has finished.
        if (!adPlaybackController.disposed) {
            DelegatingPlayer delegatingPlayer = adPlaybackController.player;
            if (delegatingPlayer != null) {
                delegatingPlayer.reset();
            }
            adPlaybackController.eventEmitter.removeFilter(NonPlaybackEventFilter.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
