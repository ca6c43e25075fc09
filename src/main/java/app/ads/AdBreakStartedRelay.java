/*
 * Has the same effect as AdBreakStartedHandler: while the receiving AdPlaybackController is not
 * disposed, it adds NonPlaybackEventFilterAlt to that controller's emitter.
 * AdPlaybackController.dispose creates one and passes it to subscribeHandler.
 */
package app.ads;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdBreakStartedRelay extends lq.j_2 implements kq.l_2 {
    public AdBreakStartedRelay(Object receiver) {
        super(1, receiver, AdPlaybackController.class, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        PlaybackEvent.AdBreakStarted adBreakStarted = (PlaybackEvent.AdBreakStarted) p1;
        Intrinsics.checkNotNullParameter(adBreakStarted, "p0");
        AdPlaybackController adPlaybackController = (AdPlaybackController) this.receiver;
        // Once dispose sets the flag, nothing is added.
        if (!adPlaybackController.disposed) {
            adPlaybackController.eventEmitter.addFilter(NonPlaybackEventFilterAlt.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
