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
 * Built in CastPlayerController.dispose and passed to removeHandler; invoking it reattaches the
 * remote media listeners, as CastStartedAdapter does.
 */
public final class CastStartedListener extends FunctionReference implements Function1 {
    public CastStartedListener(Object obj) {
        super(1, obj, obj instanceof CastPlayerController ? CastPlayerController.class : CastSourceManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        PlaybackEvent.CastStarted castStarted = (PlaybackEvent.CastStarted) object;
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        if (receiver instanceof CastPlayerController) {
            CastPlayerController.attachListeners((CastPlayerController) receiver);
            return Unit.INSTANCE;
        }
        CastSourceManager.onCastStarted((CastSourceManager) receiver);
        return Unit.INSTANCE;
    }
}
