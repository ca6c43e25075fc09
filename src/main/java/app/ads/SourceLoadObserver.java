/*
 * Function reference bound to a ProgressiveAdPlayer. invoke ignores the load event and calls
 * startPlayback on the receiver, passing the receiver itself as the argument.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class SourceLoadObserver extends FunctionReference implements Function1 {
   public SourceLoadObserver(Object receiver) {
      super(1, receiver, ProgressiveAdPlayer.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      ((ProgressiveAdPlayer) this.receiver).startPlayback((ProgressiveAdPlayer) this.receiver);
      return Unit.INSTANCE;
   }
}
