/*
 * Reacts to the start of an ad break for its AdPlaybackController. While the controller is not
 * disposed, it adds NonPlaybackEventFilterAlt to the controller's event emitter. The constructor
 * subscribes one instance for PlaybackEvent.AdBreakStarted.
 */
package app.ads;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdBreakStartedHandler extends lq.j_2 implements kq.l_2 {
    public AdBreakStartedHandler(Object receiver) {
        super(1, receiver, AdPlaybackController.class, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any other event type fails this cast.
        PlaybackEvent.AdBreakStarted adBreakStarted = (PlaybackEvent.AdBreakStarted) p1;
        Intrinsics.checkNotNullParameter(adBreakStarted, "p0");
        AdPlaybackController adPlaybackController = (AdPlaybackController) this.receiver;
        if (!adPlaybackController.disposed) {
            adPlaybackController.eventEmitter.addFilter(NonPlaybackEventFilterAlt.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
