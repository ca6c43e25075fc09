/*
 * Listener that the controller registers for cast queue-cleared events; it passes each event on as
 * a clearQueue() call on the controller.
 */
package app.audio.quality;

import app.event.EventListener;
import app.event.PlayerEvent;

public final class PlayerEventHandler implements EventListener {

    public final AutoAudioQualityController controller;

    public PlayerEventHandler(AutoAudioQualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(PlayerEvent e) {
        controller.clearQueue();
        // not reached normally
        throw null;
    }
}
