/*
 * A Kotlin function reference bound to a PlayerViewHolder receiver: invoking it with a
 * PlaybackEvent.PlaylistStarted runs PlayerViewHolder.hideUnlessPlaying on that receiver and
 * returns Unit.
 */
package app.playerview;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderFirstFrameAdapter extends FunctionReferenceImpl implements Function1 {
   public RenderFirstFrameAdapter(Object receiver) {
      super(1, receiver, PlayerViewHolder.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
   }

   @Override
   public final Object invoke(Object p0) {
      // Any other event type throws ClassCastException here; null passes the cast but fails the
      // not-null check.
      Intrinsics.checkNotNullParameter((PlaybackEvent.PlaylistStarted)p0, "p0");
      PlayerViewHolder.hideUnlessPlaying((PlayerViewHolder)this.receiver);
      return Unit.INSTANCE;
   }
}
