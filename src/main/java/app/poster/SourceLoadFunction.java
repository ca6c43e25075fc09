/*
 * Bound function object that forwards a source-load event to PlayerView.onSourceLoad with its
 * receiver view, after casting the argument and rejecting null. setPlayer registers instances of
 * this class on the new player through subscribeTypedHandler.
 */
package app.poster;

import ads.event.PlayerEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class SourceLoadFunction extends FunctionReference implements Function1 {
    public SourceLoadFunction(Object self) {
        super(1, self, PlayerView.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        PlayerEvent.Load event = (PlayerEvent.Load)value;
        Intrinsics.checkNotNullParameter(event, "p0");
        // The call attaches the surface, then loads or hides the poster.
        PlayerView.onSourceLoad(((PlayerView)this.receiver), event);
        return Unit.INSTANCE;
    }
}
