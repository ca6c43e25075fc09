/*
 * Immutable pair of a listener-side action and its removeAfterExecution flag, compared on both
 * fields.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class Subscription<E extends PlayerEvent> {
    public final Function1<E, Unit> action;
    public final boolean removeAfterExecution;

    public Subscription(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        // This constructor always sets false, so two Subscriptions with equal actions are equal.
        this.removeAfterExecution = false;
    }

    @Override
    public final String toString() {
        return "PrivateSubscription(action=" + this.action + ", removeAfterExecution=" + this.removeAfterExecution + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Subscription)) return false;
        Subscription subscription = (Subscription) other;
        if (!Intrinsics.areEqual(this.action, subscription.action)) return false;
        if (this.removeAfterExecution != subscription.removeAfterExecution) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as the action's hash times 31, plus 1 or 0 for the flag, which is
        // consistent with equals.
        return (this.action.hashCode() * 31) + (this.removeAfterExecution ? 1 : 0);
    }
}
