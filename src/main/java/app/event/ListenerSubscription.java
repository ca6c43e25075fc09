/*
 * Immutable holder of one handler, which receives the event and returns Unit.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * One handler on the subscription side of AbstractEventBus. Removal compares only the action, so a
 * new wrapper around the same action finds the stored one. The flag is always false here.
 */
public final class ListenerSubscription<E> {
    public final Function1<? super E, Unit> action;
    public final boolean removeAfterExecution;

    public ListenerSubscription(Function1<? super E, Unit> action) {
        // Fails at once if Java code passes a null action, so action is never null after
        // construction.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.removeAfterExecution = false;
    }
}
