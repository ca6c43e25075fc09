package app.time;

import app.functions.Function1;
import app.misc.Intrinsics;
import base.Unit;
import castevent.CastEvent;
import internal.FunctionReference;

/**
 * Adapter that forwards each PlayerStateChanged to handlePlayerState on the bound
 * CastTimeShiftController. A null event fails checkNotNullParameter.
 */
public final class CastPlayerStateListener extends FunctionReference implements Function1 {
    public CastPlayerStateListener(Object target) {
        super(1, target, CastTimeShiftController.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    @Override
    public final Object invoke(Object event) {
        CastEvent.PlayerStateChanged playerStateChanged = (CastEvent.PlayerStateChanged) event;
        Intrinsics.checkNotNullParameter(playerStateChanged, "p0");
        CastTimeShiftController.handlePlayerState((CastTimeShiftController) this.receiver, playerStateChanged);
        return Unit.INSTANCE;
    }
}
