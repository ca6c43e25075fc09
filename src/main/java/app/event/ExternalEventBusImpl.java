/*
 * Binds AbstractEventBus to Event subscriptions and CastEvent listeners. Event instances passed to
 * emit go through dispatch, so filters and once subscriptions apply to them.
 */
package app.event;

import android.os.Handler;

import ads.event.Event;

import castevent.CastEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalEventBusImpl extends AbstractEventBus<Event, CastEvent> implements ExternalEventBus {
    public ExternalEventBusImpl(Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    @Override
    public final <E extends Event> void emit(E event) {
        dispatch(event);
    }
}
