/*
 * Function object bound to a PlaybackSynchronizer receiver. Each call ignores its argument, runs
 * handleCastStarted on the receiver and returns Unit.
 */
package casting;

import kotlin.Unit;

public final class CastStartedCallback extends lq.j_2 implements kq.l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlaybackSynchronizer.handleCastStarted((PlaybackSynchronizer) this.receiver);
        return Unit.INSTANCE;
    }

    public CastStartedCallback(Object receiver) {
        super(1, receiver, PlaybackSynchronizer.class, "onCastStarted",
                "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }
}
