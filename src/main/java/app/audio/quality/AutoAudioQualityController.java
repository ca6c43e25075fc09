/*
 * Tracks audio quality for a cast player. After the base class subscribes, two handlers are
 * registered on the cast player, one for queue-cleared events and one for player-state events. The
 * selected quality is read from the last player state the base stored, and dispose() removes both
 * handlers before the base tears down.
 */
package app.audio.quality;

import androidx.annotation.NonNull;

import app.event.LocalEventSource;
import audio.quality.AudioQuality;
import app.playback.format.AbstractEventTracker;
import app.player2.SourceLookup;

import casting.CastPlayerApi;

import cast.PlayerState;

import castevent.CastEvent;

public final class AutoAudioQualityController extends AbstractEventTracker<AudioQuality> implements PreferredAudioQuality {

    public final PlayerEventHandler playerEventHandler = new PlayerEventHandler(this);
    public final PlaybackEventHandler playbackEventHandler = new PlaybackEventHandler(this);

    public AutoAudioQualityController(@NonNull CastPlayerApi playbackContext, @NonNull LocalEventSource eventBus, @NonNull SourceLookup sourceProvider) {
        super(AUTO_QUALITY, playbackContext, eventBus, sourceProvider);
        super.subscribe();
        this.player.addTypedListener(CastEvent.QueueCleared.class, playerEventHandler);
        this.player.addTypedListener(CastEvent.PlayerState.class, playbackEventHandler);
    }

    @Override
    public final AudioQuality getSelectedAudioQuality() {
        PlayerState lastState = this.lastState;
        // Gives null until a player state has been stored.
        return lastState != null ? lastState.playbackAudioData : null;
    }

    @Override
    public final void dispose() {
        // Both handlers are removed first, so no cast event reaches them during or after the
        // base's disposal.
        player.removeListener(playerEventHandler);
        player.removeListener(playbackEventHandler);
        super.dispose();
    }
}
