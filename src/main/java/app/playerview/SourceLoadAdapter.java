package app.playerview;

import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to the receiver's onSourceLoad; invoking it makes the receiver visible.
 */
public final class SourceLoadAdapter extends AdaptedFunctionReference implements Function1 {
   public SourceLoadAdapter(Object receiver) {
      super(1, receiver, PlayerViewHolder.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)Lkotlin/Unit;", 8);
   }

   @Override
   public final Object invoke(Object p0) {
      Intrinsics.checkNotNullParameter((PlayerEvent.Load)p0, "p0");
      // The receiver must be a PlayerViewHolder and the argument a PlayerEvent.Load, or the casts
      // throw ClassCastException.
      PlayerViewHolder.makeVisible((PlayerViewHolder)this.receiver);
      return Unit.INSTANCE;
   }
}
