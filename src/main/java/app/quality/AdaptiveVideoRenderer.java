/*
 * Exposes the player's video tracks as VideoQuality entries, building on AbstractTrackSource. The
 * constructor first wires the session, then narrows track selection to the configured viewport.
 * Wiring means a no-op host on the selection holder, an analytics listener, a playlist-transition
 * subscription and a reset; dispose clears the host link before the base cleanup runs. Formats
 * become VideoQuality items through createTrack and are relabelled through withLabel, and each
 * selection change is emitted as a VideoPlaybackQualityChanged event. currentTrack is set in
 * onInitialized from the active source's labeling config; it decides isAvailable and supplies
 * getTrackLabel.
 */
package app.quality;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import app.error.MediaError2;
import app.emsg.EmsgTrackSelector;
import app.event.LocalEventSource;
import app.media.model.MediaTrackDescriptor;
import app.player.PlayerApi;
import app.player2.PlaybackSession;
import app.player2.Playable;
import app.player2.SourceLookup;
import app.playback.format.AbstractTrackSource;
import app.schedule.ResolutionProvider;

import com.bitmovin.android.exoplayer2.Format;

import java.util.UUID;

import trackselection.TrackSelection;
import trackselection.TrackSelector;

import video.quality.VideoQuality;
import video.quality.VideoQualityLabeler;

public final class AdaptiveVideoRenderer extends AbstractTrackSource implements TrackFormatSource {
   /**
    * Labeler taken from the active source's labeling config; it stays null until onInitialized
    * finds an active source, and isAvailable reports false while it is null.
    */
   @Nullable
   public VideoQualityLabeler currentTrack;

   public AdaptiveVideoRenderer(@NonNull LocalEventSource eventLoader, @NonNull ResolutionProvider config, @NonNull SourceLookup sourceLookup, @NonNull PlaybackSession sourceCollection, @NonNull PlayerApi bitmovinExoPlayer, @NonNull EmsgTrackSelector videoPlayer, @NonNull TrackSelection.Factory trackSelectionListeners, @NonNull Handler ownerHandler) {
      super(2, TrackFormatSource.DEFAULT_FORMAT, eventLoader, sourceLookup, sourceCollection, bitmovinExoPlayer, videoPlayer, trackSelectionListeners, ownerHandler);
      initializeSession();
      int width = config.getResolution().width;
      int height = config.getResolution().height;
      // Copies the current selection parameters and overrides only the viewport fields, so every
      // other selection setting is kept; viewportOrientationMayChange lets the selector treat the
      // viewport as rotatable.
      TrackSelector.Parameters.Builder builder = this.selectionHolder.getParameters().buildUpon();
      builder.viewportWidth = width;
      builder.viewportHeight = height;
      builder.viewportOrientationMayChange = true;
      this.selectionHolder.setParameters(builder.build());
   }

   @Override
   public final void onInitialized() {
      // With no active source, currentTrack becomes null.
      this.currentTrack = this.sourceProvider.getActiveSource() != null ? this.sourceProvider.getActiveSource().getConfig().labelingConfig.videoQualityLabeler : null;
   }

   @Override
   public final VideoQuality defaultFormat() {
      // Casts the value the base class keeps as pending, so callers get whatever the base stored,
      // typed as VideoQuality.
      return (VideoQuality)this.pending;
   }

   public final void initializeSession() {
      // Installs the no-op listener as host; dispose sets host back to null before the base
      // dispose runs.
      this.selectionHolder.host = this.noopListener;
      this.listenerRegistry.addAnalyticsListener(this.playerListener);
      this.eventBus.subscribeTo(PlaybackEvent.PlaylistTransition.class, this.eventListener);
      this.reset();
   }

   @Override
   public final void dispose() {
      this.selectionHolder.host = null;
      super.dispose();
   }

   @Override
   public final String getTrackLabel(String id) {
      // The id argument is not used: any id gets the same label from the current labeler.
      return this.currentTrack.getLabel();
   }

   @Override
   public final MediaTrackDescriptor withLabel(MediaTrackDescriptor itemId, String value) {
      VideoQuality quality = (VideoQuality)itemId;
      // Builds a copy that keeps every field of the original except the label, which becomes
      // value.
      return new VideoQuality(quality.id, value, quality.bitrate, quality.codec, quality.frameRate, quality.width, quality.height);
   }

   @Override
   public final void onSelectionChanged(MediaTrackDescriptor previous, MediaTrackDescriptor next) {
      VideoQuality previousQuality = (VideoQuality)previous;
      VideoQuality nextQuality = (VideoQuality)next;
      this.eventBus.emit(new PlaybackEvent.VideoPlaybackQualityChanged(previousQuality, nextQuality));
   }

   @Override
   public final void handleUnsupported(@Nullable Playable sourceTracker, Format format) {
      // Without a playable there is nowhere to report, so the filtered format produces no warning.
      if (sourceTracker != null) {
         PlayerEvent.Warning warning = new PlayerEvent.Warning(MediaError2.MediaFiltered, "The video quality with ID " + format.id + ", codecs " + format.codecs + ", width " + format.width + ", height " + format.height + " and bitrate " + format.bitrate + " was filtered out of the playback session");
         sourceTracker.getState().emitWarningEvent(warning);
      }
   }

   @Override
   public final boolean isSupportedType(String type) {
      // This is a substring match, so "video/avc" or "video/hevc" qualify, and null never does.
      return type != null && type.contains("video");
   }

   @Override
   public final MediaTrackDescriptor createTrack(Format format) {
      // Example: width 1280, height 720 and bitrate 2499999 give "1280x720, 2499kbps", because the
      // integer division truncates.
      String name = "" + format.width + "x" + format.height + ", " + format.bitrate / 1000 + "kbps";
      String id = format.id;
      String trackId;
      // A format without an ID gets a random UUID, so the same ID-less format yields a different
      // track ID on each call.
      if (id == null) {
         trackId = UUID.randomUUID().toString();
      } else {
         trackId = id;
      }

      return new VideoQuality(trackId, name, format.bitrate, format.codecs, format.frameRate, format.width, format.height);
   }

   @Override
   public final Format getCurrentFormat() {
      return this.listenerRegistry.getVideoFormat();
   }

   @Override
   public final boolean isAvailable() {
      return this.currentTrack != null;
   }
}
