/*
 * Function-reference adapter bound to a CastPlayer and passed to the event emitter in
 * CastPlayer.dispose; invoking it only null-checks the event and sets the player's playbackSpeed
 * back to 1.0, returning Unit.
 */
package app.player2;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CastStartedResetListener extends FunctionReferenceImpl implements Function1 {
    public CastStartedResetListener(Object obj) {
        super(1, obj, CastPlayer.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public final Object invoke(Object castStarted) {
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        ((CastPlayer) this.receiver).playbackSpeed = 1.0f;
        return Unit.INSTANCE;
    }
}
