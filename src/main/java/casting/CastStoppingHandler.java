/*
 * Bound to a PlaybackSynchronizer, whose constructor registers it on the external event bus for
 * CastStopping. Each call ignores the event and runs handleCastStopping on the receiver.
 */
package casting;

import kotlin.Unit;

public final class CastStoppingHandler extends lq.j_2 implements kq.l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlaybackSynchronizer.handleCastStopping((PlaybackSynchronizer) this.receiver);
        return Unit.INSTANCE;
    }

    public CastStoppingHandler(Object receiver) {
        super(1, receiver, PlaybackSynchronizer.class, "onCastStopping",
                "onCastStopping(Lcom/bitmovin/player/event/PrivateCastEvent$CastStopping;)V", 0);
    }
}
