/*
 * Turns the local player's audio formats into AudioQuality tracks and reports audio selection
 * changes on the event bus. The shared base class is given the audio track type and AUTO_QUALITY
 * as its starting selection, and it owns the listener registry, the event bus and the pending
 * selection used here. The constructor attaches the base's player and event listeners before
 * calling reset(). The overrides supply the audio-specific parts: which tracks match, how a Format
 * becomes a track and is relabelled, and how a filtered format is reported.
 */
package app.audio.quality;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.quality.AudioQuality;
import app.media.model.MediaTrackDescriptor;
import app.media.tracks.MediaTrackGroup;
import app.playback.format.AbstractTrackSource;
import app.player.PlayerApi;
import app.player2.PlaybackSession;
import app.player2.Playable;
import app.player2.SourceLookup;
import app.emsg.EmsgTrackSelector;
import app.event.LocalEventSource;
import app.error.MediaError2;
import trackselection.TrackSelection;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import com.bitmovin.android.exoplayer2.Format;

import java.util.UUID;

public final class AudioQualityTrackSource extends AbstractTrackSource implements PreferredAudioQuality {

    /**
     * Every argument is handed straight to the base class unchanged.
     */
    public AudioQualityTrackSource(@NonNull LocalEventSource eventSource, @NonNull SourceLookup sourceProvider, @NonNull PlaybackSession playbackSessionSource,
                                   @NonNull PlayerApi playerProxy, @NonNull EmsgTrackSelector mediaDeficiencyService, @NonNull TrackSelection.Factory mediaSourceFactory,
                                   @NonNull Handler handler) {
        // 1 is the audio track type
        super(1, AUTO_QUALITY, eventSource, sourceProvider, playbackSessionSource, playerProxy, mediaDeficiencyService, mediaSourceFactory, handler);

        listenerRegistry.addAnalyticsListener(playerListener);
        eventBus.subscribeTo(PlaybackEvent.PlaylistTransition.class, eventListener);
        // Runs only after both listeners are attached, so the base starts from its reset state
        // with its callbacks already in place.
        reset();
    }

    @Override
    public final MediaTrackDescriptor withLabel(MediaTrackDescriptor track, String label) {
        // The cast expects an AudioQuality, such as one built by createTrack; any other descriptor
        // type throws ClassCastException.
        AudioQuality audioQuality = (AudioQuality) track;
        // Builds a new instance that keeps id, bitrate and codec, so only the label differs from
        // the input.
        return new AudioQuality(audioQuality.id, label, audioQuality.bitrate, audioQuality.codec);
    }

    @Override
    public final void onSelectionChanged(MediaTrackDescriptor oldValue, MediaTrackDescriptor newValue) {
        // Both values are cast before emitting, and a null old or new value passes the cast
        // unchanged.
        eventBus.emit(new PlaybackEvent.AudioPlaybackQualityChanged((AudioQuality) oldValue, (AudioQuality) newValue));
    }

    @Override
    public final boolean isSupportedType(String trackType) {
        // A substring test, so a MIME type such as "audio/mp4a-latm" matches, and a null type
        // gives false.
        return trackType != null && trackType.contains("audio");
    }

    @Override
    public final MediaTrackDescriptor createTrack(Format format) {
        // Integer division truncates, so a bitrate of 128500 becomes the label "128kbps".
        String label = format.bitrate / 1000 + "kbps";
        // A format without an id gets a fresh random UUID on every call, so two tracks built from
        // the same id-less format never share an id.
        String id = format.id != null ? format.id : UUID.randomUUID().toString();

        return new AudioQuality(id, label, format.bitrate, format.codecs);
    }

    @Override
    public final String getTrackLabel(String trackId) {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final void updateTracks(h2.a0_2 group) {
        super.updateTracks(group);
    }

    @Override
    public final Format getCurrentFormat() {
        return listenerRegistry.getAudioFormat();
    }

    @Override
    public final AudioQuality getSelectedAudioQuality() {
        // Reports the base's pending selection, not the format currently playing, which
        // getCurrentFormat gives instead.
        return (AudioQuality) pending;
    }

    @Override
    public final void handleUnsupported(@Nullable Playable src, Format format) {
        // With no playable there is no state to send the warning to, so the filtered format goes
        // unreported.
        if (src == null) {
            return;
        }
        String message = "The audio quality with ID " + format.id + ", language " + format.language + ", codecs " + format.codecs + " and bitrate " + format.bitrate
                + " was filtered out of the playback session";
        PlayerEvent.Warning warning = new PlayerEvent.Warning(MediaError2.MediaFiltered, message);
        src.getState().emitWarningEvent(warning);
    }

    @Override
    public final void dispose() {
        super.dispose();
    }
}
