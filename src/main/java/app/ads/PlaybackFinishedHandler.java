package app.ads;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ImaAdPlayer.onPlaybackFinished. The event argument is dropped.
 * With an AdPlaybackController receiver it delegates to handlePlaybackFinished, which decides
 * whether content completion reaches the ad player callbacks.
 */
public final class PlaybackFinishedHandler extends FunctionReference implements Function1 {
   public PlaybackFinishedHandler(Object receiver) {
      super(1, receiver, receiver instanceof AdPlaybackController ? AdPlaybackController.class : ImaAdPlayer.class, "onPlaybackFinished",
            "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      if (this.receiver instanceof AdPlaybackController) {
         PlaybackEvent.Unmuted playbackFinished = (PlaybackEvent.Unmuted) event;
         Intrinsics.checkNotNullParameter(playbackFinished, "p0");
         AdPlaybackController.handlePlaybackFinished((AdPlaybackController) this.receiver);
         return Unit.INSTANCE;
      }
      ImaAdPlayer.onContentPlaybackStopped((ImaAdPlayer) this.receiver);
      return Unit.INSTANCE;
   }
}
