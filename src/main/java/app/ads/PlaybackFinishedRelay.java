/*
 * An event callback bound to an AdPlaybackController. It casts the event to PlaybackEvent.Unmuted,
 * requires it to be non-null and runs the static handlePlaybackFinished on the receiver, which
 * checks disposal itself. dispose creates instances and passes them to the emitter's
 * subscribeHandler.
 */
package app.ads;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlaybackFinishedRelay extends lq.j_2 implements kq.l_2 {
    public PlaybackFinishedRelay(Object receiver) {
        super(1, receiver, AdPlaybackController.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        PlaybackEvent.Unmuted playbackFinished = (PlaybackEvent.Unmuted) p1;
        Intrinsics.checkNotNullParameter(playbackFinished, "p0");
        // No disposed check here, because handlePlaybackFinished does that check before notifying
        // any callbacks.
        AdPlaybackController.handlePlaybackFinished((AdPlaybackController) this.receiver);
        return Unit.INSTANCE;
    }
}
