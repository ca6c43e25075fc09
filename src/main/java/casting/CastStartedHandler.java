package casting;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a CastStarted event to onCastStarted on the bound manager; the event is only
 * null-checked, its contents unused.
 * Bound to a PlaybackSynchronizer, it forwards CastStarted events to its handleCastStarted.
 */
public final class CastStartedHandler extends FunctionReference implements Function1 {
    public CastStartedHandler(Object obj) {
        super(1, obj, obj instanceof PlaybackSynchronizer ? PlaybackSynchronizer.class : CastSourceManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        if (this.receiver instanceof PlaybackSynchronizer) {
            PlaybackSynchronizer.handleCastStarted((PlaybackSynchronizer) this.receiver);
            return Unit.INSTANCE;
        }
        PlaybackEvent.CastStarted castStarted = (PlaybackEvent.CastStarted) object;
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        CastSourceManager.onCastStarted((CastSourceManager) this.receiver);
        return Unit.INSTANCE;
    }
}
