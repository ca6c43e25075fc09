/*
 * A Kotlin function reference bound to a PlayerViewHolder receiver: invoking it with a
 * PlaybackEvent.TimeChanged runs PlayerViewHolder.hideView on that receiver and returns Unit.
 */
package app.playerview;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class TimeChangedAdapter extends AdaptedFunctionReference implements Function1 {
   public TimeChangedAdapter(Object receiver) {
      super(1, receiver, PlayerViewHolder.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)Lkotlin/Unit;", 8);
   }

   @Override
   public final Object invoke(Object p0) {
      // The event is only cast and null-checked; hideView receives just the holder, not the time.
      Intrinsics.checkNotNullParameter((PlaybackEvent.TimeChanged)p0, "p0");
      PlayerViewHolder.hideView((PlayerViewHolder)this.receiver);
      return Unit.INSTANCE;
   }
}
