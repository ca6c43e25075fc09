/*
 * Concrete bus whose subscription side handles Message2 events; emit passes each one to dispatch.
 */
package app.event;

import android.os.Handler;

import ads.event.Event;
import ads.event.Message2;

public final class PlayerEventBus extends AbstractEventBus<Message2, PlayerEvent> {
    public PlayerEventBus(Handler handler) {
        super(handler);
    }

    @Override
    public final <E extends Message2> void emit(E event) {
        dispatch((Message2) event);
    }
}
