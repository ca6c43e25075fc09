package casting;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour as CastStartedHandler; destroy passes a new instance of this class to
 * unsubscribe.
 */
public final class CastStartedListener extends FunctionReference implements Function1 {
    public CastStartedListener(Object obj) {
        super(1, obj, CastSourceManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        PlaybackEvent.CastStarted castStarted = (PlaybackEvent.CastStarted) object;
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        CastSourceManager.onCastStarted((CastSourceManager) receiver);
        return Unit.INSTANCE;
    }
}
