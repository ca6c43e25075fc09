/*
 * An event listener that, on each event, hands its fixed PlayerViewHolder target to the static
 * PlayerViewHolder.makeVisible; the event's contents are never read.
 */
package app.playerview;

import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventForwarder2 implements EventListener {
   /**
    * Set once in the constructor, so every event acts on this same holder.
    */
   public final PlayerViewHolder target;

   @Override
   public final void onEvent(Event event) {
      // Only PlayerEvent.Load may arrive here; any other Event throws ClassCastException.
      Intrinsics.checkNotNullParameter((PlayerEvent.Load)event, "p0");
      PlayerViewHolder.makeVisible(this.target);
   }

   public PlayerEventForwarder2(PlayerViewHolder target) {
      this.target = target;
   }
}
