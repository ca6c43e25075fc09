/*
 * Bound function reference of arity one for an ImaAdPlayer. invoke checks that its single argument
 * is a non-null PlaybackEvent.Unmuted, calls ImaAdPlayer.onContentPlaybackStopped with the bound
 * receiver and returns Unit. The constructor records name and signature metadata for reflection.
 */
package app.ads;

import kotlin.Unit;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlaybackFinishedAdapter2 extends FunctionReferenceImpl implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    Intrinsics.checkNotNullParameter((PlaybackEvent.Unmuted) p0, "p0");
    ImaAdPlayer.onContentPlaybackStopped((ImaAdPlayer) this.receiver);
    return Unit.INSTANCE;
  }

  public PlaybackFinishedAdapter2(Object receiver) {
    super(1, receiver, ImaAdPlayer.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
  }
}
