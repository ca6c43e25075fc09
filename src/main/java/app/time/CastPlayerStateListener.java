/*
 * Function object that takes a cast player-state event and forwards it to
 * CastTimeShiftController.handlePlayerState on the controller given as the constructor target. The
 * controller's constructor registers one with addSingleListener, so every player-state event
 * reaches handlePlayerState.
 */
package app.time;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import castevent.CastEvent;
import kotlin.jvm.internal.FunctionReference;

public final class CastPlayerStateListener extends FunctionReference implements Function1 {
    public CastPlayerStateListener(Object target) {
        super(1, target, CastTimeShiftController.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    @Override
    public final Object invoke(Object event) {
        CastEvent.PlayerState playerStateChanged = (CastEvent.PlayerState) event;
        Intrinsics.checkNotNullParameter(playerStateChanged, "p0");
        CastTimeShiftController.handlePlayerState((CastTimeShiftController) this.receiver, playerStateChanged);
        return Unit.INSTANCE;
    }
}
