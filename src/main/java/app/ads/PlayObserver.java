/*
 * Function reference bound to an ImaAdPlayer receiver. invoke ignores the event and calls
 * ImaAdPlayer.onContentPlaybackStarted on that receiver.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class PlayObserver extends FunctionReference implements Function1 {
   public PlayObserver(Object receiver) {
      super(1, receiver, ImaAdPlayer.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      ImaAdPlayer.onContentPlaybackStarted((ImaAdPlayer) this.receiver);
      return Unit.INSTANCE;
   }
}
