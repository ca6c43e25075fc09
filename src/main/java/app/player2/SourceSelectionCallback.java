/*
 * Turns each unsupported-track report from the track selector into a Warning event with
 * UnsupportedCodecOrFormat, sent through the event emitter of the components it was given.
 */
package app.player2;

import ads.event.PlayerEvent;
import app.emsg.EmsgTrackSelector;
import app.error.MediaError2;
import com.bitmovin.android.exoplayer2.Format;

/**
 * Tells the player's listeners, as a warning, about a track the track selector found unsupported.
 */
public final class SourceSelectionCallback implements EmsgTrackSelector.Host {
    public final PlayerComponents components;

    public SourceSelectionCallback(PlayerComponents components) {
        this.components = components;
    }

    @Override
    public final void onUnsupportedTrack(String sourceId, Format format) {
        // Format.id and codecs may be null and then print as null. An unknown bitrate is
        // Format.NO_VALUE, which is -1, so a message can read codecs null and bitrate -1.
        this.components.eventEmitter.emit(new PlayerEvent.Warning(MediaError2.UnsupportedCodecOrFormat,
                "The track with ID " + format.id + ", codecs " + format.codecs + " and bitrate " + format.bitrate + " of source " + sourceId + " is not supported"));
    }
}
