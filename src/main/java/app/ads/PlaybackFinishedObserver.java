/*
 * Function reference bound to a ProgressiveAdPlayer. invoke ignores the event, and if the player
 * is playing an ad at that moment it posts finishAd(true) to the player's handler; otherwise it
 * does nothing.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class PlaybackFinishedObserver extends FunctionReference implements Function1 {
   public PlaybackFinishedObserver(Object receiver) {
      super(1, receiver, ProgressiveAdPlayer.class, "onPlaybackFinished",
            "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      ProgressiveAdPlayer player = (ProgressiveAdPlayer) this.receiver;
      if (player.isPlayingAd()) {
         // Posted, so the ad player's own PlaybackFinished handlers run before finishing the ad
         // resets it.
         player.handler.post(() -> player.finishAd(true));
      }
      return Unit.INSTANCE;
   }
}
