package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference to ImaAdPlayer.onPlaybackFinished. The event argument is dropped.
 */
public final class PlaybackFinishedHandler extends FunctionReference implements Function1 {
   public PlaybackFinishedHandler(Object receiver) {
      super(1, receiver, ImaAdPlayer.class, "onPlaybackFinished",
            "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      ImaAdPlayer.onPlaybackFinished((ImaAdPlayer) this.receiver);
      return Unit.INSTANCE;
   }
}
