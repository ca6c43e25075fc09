/*
 * Bound function object that forwards an ad-start event to its PlayerView. invoke casts the
 * argument, rejects null, and calls hidePoster unless the view's keepPoster flag is set. setPlayer
 * registers instances of this class on the new player through subscribeTypedHandler.
 */
package app.poster;

import ads.event.PlaybackEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class AdStartedFunction extends FunctionReference implements Function1 {
    public AdStartedFunction(Object self) {
        // Arity 1 and bound to the given view, which invoke reads back as receiver.
        super(1, self, PlayerView.class, "onAdStarted", "onAdStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdStarted;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackEvent.AdStarted event = (PlaybackEvent.AdStarted)value;
        Intrinsics.checkNotNullParameter(event, "p0");
        PlayerView view = (PlayerView)this.receiver;
        // onSourceLoad sets keepPoster to true for a live source that has a poster URL, so that
        // poster survives an ad start.
        if (!view.keepPoster) {
            view.hidePoster();
        }
        return Unit.INSTANCE;
    }
}
