package app.quality;

import ads.event.Event;
import app.event.EventListener;
import app.playback.format.AbstractEventTracker;

import castevents.CastEvent;

/**
 * EventAwareRenderer registers this for quality change events. The cast accepts only
 * QualityChanged events.
 */
public final class QualityChangedListener implements EventListener {
   public final EventAwareRenderer owner;

   public QualityChangedListener(EventAwareRenderer owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvent(Event it) {
      AbstractEventTracker tracker = this.owner;
      CastEvent.QualityChanged event = (CastEvent.QualityChanged)it;
      tracker.onQualityChanged();
      throw null;
   }
}
