package app.quality;

import app.event.PlayerEvent;
import app.event.EventListener;
import app.playback.format.AbstractEventTracker;

import castevent.CastEvent;

/**
 * EventAwareRenderer registers this for quality change events. The cast accepts only
 * QueueCleared events.
 */
public final class QualityChangedListener implements EventListener {
   public final EventAwareRenderer owner;

   public QualityChangedListener(EventAwareRenderer owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvent(PlayerEvent it) {
      AbstractEventTracker tracker = this.owner;
      CastEvent.QueueCleared event = (CastEvent.QueueCleared)it;
      tracker.clearQueue();
      throw null;
   }
}
