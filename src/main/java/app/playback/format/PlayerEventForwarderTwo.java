/*
 * Same behaviour as `PlayerEventForwarder`: any event delivered to it resets the owning
 * `AbstractEventTracker`, which subscribes it to Empty events.
 */
package app.playback.format;

import ads.event.Event;
import ads.event.EventListener;

public final class PlayerEventForwarderTwo implements EventListener {
    public final AbstractEventTracker owner;

    public PlayerEventForwarderTwo(AbstractEventTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Event event) {
        AbstractEventTracker tmp = this.owner;
        tmp.reset();
    }
}
