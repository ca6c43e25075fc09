package app.quality;

import ads.event.Event;
import app.event.EventListener;

import castevents.CastEvent;

/**
 * Registered for SourceChanged events. Any other event type fails the cast.
 */
public final class SourceEventListener implements EventListener {
   public final EventAwareRenderer owner;

   public SourceEventListener(EventAwareRenderer owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvent(Event it) {
      CastEvent.SourceChanged event = (CastEvent.SourceChanged)it;
   }
}
