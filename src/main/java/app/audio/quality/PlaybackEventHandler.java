/*
 * Listener that the controller registers for cast player-state events; it ignores every event it
 * receives.
 */
package app.audio.quality;

import app.event.EventListener;
import app.event.PlayerEvent;

public final class PlaybackEventHandler implements EventListener {

    public final AutoAudioQualityController controller;

    public PlaybackEventHandler(AutoAudioQualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(PlayerEvent e) {
        // This event needs no handling here.
    }
}
