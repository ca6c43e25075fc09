/*
 * Stores the two list references exactly as given, without copying or null checks; both fields are
 * final, so a pair never points at other lists.
 */
package app.event;

import java.util.List;

/**
 * The regular and the once subscriptions of one event class. A pair is never changed; every
 * change stores a new one.
 */
public final class SubscriptionPair<E> {
    public final List<ListenerSubscription<E>> subscriptions;
    public final List<ListenerSubscription<E>> onceSubscriptions;

    public SubscriptionPair(List<ListenerSubscription<E>> subscriptions, List<ListenerSubscription<E>> onceSubscriptions) {
        this.subscriptions = subscriptions;
        this.onceSubscriptions = onceSubscriptions;
    }
}
