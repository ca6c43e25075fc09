/*
 * Concrete bus for Event subscriptions and PlayerEvent listeners that presents itself as a
 * LocalEventSource. Events given to emit go through dispatch, not through the listener side.
 */
package app.event;

import android.os.Handler;

import ads.event.Event;

import kotlin.jvm.internal.Intrinsics;

public final class LocalEventBus extends AbstractEventBus<Event, PlayerEvent> implements LocalEventSource {
    public LocalEventBus(Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    @Override
    public final <E extends Event> void emit(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        dispatch(event);
    }
}
