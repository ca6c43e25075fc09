/*
 * Bus listener that resets its owning `AbstractEventTracker` on every event it receives, whatever
 * the event's type.
 */
package app.playback.format;

import ads.event.Event;
import ads.event.EventListener;

public final class PlayerEventForwarder implements EventListener {
    public final AbstractEventTracker owner;

    public PlayerEventForwarder(AbstractEventTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Event event) {
        AbstractEventTracker tmp = this.owner;
        tmp.reset();
    }
}
