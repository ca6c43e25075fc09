/*
 * Tracks the video quality reported by a cast player, building on AbstractEventTracker. After the
 * base subscription, the constructor registers one listener for queue-cleared events and one for
 * player-state events; dispose removes both before the base cleanup. The default format is read
 * from the last player state the tracker recorded.
 */
package app.quality;

import androidx.annotation.NonNull;

import app.event.LocalEventSource;
import app.player2.SourceLookup;
import app.playback.format.AbstractEventTracker;

import casting.CastPlayerApi;

import cast.PlayerState;

import castevent.CastEvent;

import video.quality.VideoQuality;

public final class EventAwareRenderer extends AbstractEventTracker<VideoQuality> implements TrackFormatSource {
   public final QualityChangedListener qualityListener = new QualityChangedListener(this);
   public final SourceEventListener trackListener = new SourceEventListener(this);

   public EventAwareRenderer(@NonNull CastPlayerApi player, @NonNull LocalEventSource eventLoader, @NonNull SourceLookup sourceLookup) {
      super(TrackFormatSource.DEFAULT_FORMAT, player, eventLoader, sourceLookup);
      super.subscribe();
      this.player.addTypedListener(CastEvent.QueueCleared.class, this.qualityListener);
      this.player.addTypedListener(CastEvent.PlayerState.class, this.trackListener);
   }

   @Override
   public final VideoQuality defaultFormat() {
      PlayerState state = this.lastState;
      // Null until a player state has been recorded, or when that state carries no video data.
      return state != null ? state.playbackVideoData : null;
   }

   @Override
   public final void dispose() {
      this.player.removeListener(this.qualityListener);
      this.player.removeListener(this.trackListener);
      super.dispose();
   }
}
