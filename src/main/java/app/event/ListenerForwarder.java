/*
 * Wraps an EventListener as a Kotlin function reference to its onEvent: invoking it casts the
 * argument to PlayerEvent, rejects null, and calls onEvent. removeListener uses it to match stored
 * relays through FunctionReference equality.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class ListenerForwarder extends FunctionReference implements Function1 {
    public ListenerForwarder(Object obj) {
        super(1, obj, EventListener.class, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent privateEvent = (PlayerEvent) obj;
        Intrinsics.checkNotNullParameter(privateEvent, "p0");
        ((EventListener) this.receiver).onEvent(privateEvent);
        return Unit.INSTANCE;
    }
}
