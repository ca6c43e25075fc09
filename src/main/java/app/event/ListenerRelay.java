/*
 * The same function reference to EventListener.onEvent as ListenerForwarder. addTypedListener
 * stores it as the action, and a null argument fails the parameter check before onEvent is called.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class ListenerRelay extends FunctionReference implements
        Function1 {
    public ListenerRelay(Object obj) {
        super(1, obj, EventListener.class, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent p0 = (PlayerEvent) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventListener) this.receiver).onEvent(p0);
        return Unit.INSTANCE;
    }
}
