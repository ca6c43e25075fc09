/*
 * Reacts to the end of an ad break for the AdPlaybackController it was built with. Unless that
 * controller is disposed, it resets the controller's ad player when one exists and removes
 * NonPlaybackEventFilter from the controller's event emitter. The controller's constructor
 * subscribes one instance for PlaybackEvent.AdBreakFinished.
 */
package app.ads;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import player.DelegatingPlayer;
import kotlin.Unit;

public final class AdBreakFinishedHandler extends lq.j_2 implements kq.l_2 {
    public AdBreakFinishedHandler(Object receiver) {
        super(1, receiver, AdPlaybackController.class, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any other event type fails this cast, so the object may only be subscribed for
        // AdBreakFinished.
        PlaybackEvent.AdBreakFinished adBreakFinished = (PlaybackEvent.AdBreakFinished) p1;
        Intrinsics.checkNotNullParameter(adBreakFinished, "p0");
        AdPlaybackController adPlaybackController = (AdPlaybackController) this.receiver;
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
