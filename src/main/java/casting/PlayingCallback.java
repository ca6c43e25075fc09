/*
 * Bound to a PlaybackSynchronizer. Any call sets the receiver's playingStarted flag to true and
 * returns Unit, ignoring the argument.
 */
package casting;

import kotlin.Unit;

public final class PlayingCallback extends lq.j_2 implements kq.l_2 {
    @Override
    public final Object invoke(Object obj) {
        ((PlaybackSynchronizer) this.receiver).playingStarted = true;
        return Unit.INSTANCE;
    }

    public PlayingCallback(Object receiver) {
        super(1, receiver, PlaybackSynchronizer.class, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V", 0);
    }
}
