package app.quality;

import app.event.PlayerEvent;
import app.event.EventListener;

import castevent.CastEvent;

/**
 * Registered for cast PlayerState events. Any other event type fails the cast.
 */
public final class SourceEventListener implements EventListener {
   public final EventAwareRenderer owner;

   public SourceEventListener(EventAwareRenderer owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvent(PlayerEvent it) {
      CastEvent.PlayerState event = (CastEvent.PlayerState)it;
   }
}
