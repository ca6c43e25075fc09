/*
 * Holds the lookups that AbstractEventBus runs while holding one of its locks: finding which event
 * classes list a given action, collecting what one event should receive, and reading a class's
 * listener list with an empty default. None of them change the map; the two search functions
 * return key and value pairs for the caller to rewrite.
 */
package app.event;

import ads.event.Event;

import kotlin.Pair;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SubscriptionMapsKt {
    /**
     * Keeps each entry whose regular or once list holds an action equal to the given one, checking
     * the once list only when the regular list has no match. Pairs follow the map's iteration
     * order.
     */
    public static final List findByListener(Map map, Function1 action) {
        ArrayList matching = new ArrayList<>();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            boolean found = false;
            for (Object it : ((SubscriptionPair) entry.getValue()).subscriptions) {
                if (Intrinsics.areEqual(((ListenerSubscription) it).action, action)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                for (Object it : ((SubscriptionPair) entry.getValue()).onceSubscriptions) {
                    if (Intrinsics.areEqual(((ListenerSubscription) it).action, action)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                matching.add(entry);
            }
        }
        ArrayList pairs = new ArrayList<>();
        for (Object o : matching) {
            Map.Entry entry = (Map.Entry) o;
            pairs.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    public static final List collectSubscriptions(Map map, Event event, List filters) {
        // The lookup uses the event's exact runtime class; a missing key or a value that is not a
        // SubscriptionPair gives an empty list.
        Object value = map.get(Reflection.getOrCreateKotlinClass(event.getClass()));
        SubscriptionPair pair;
        if (value instanceof SubscriptionPair) {
            pair = (SubscriptionPair) value;
        } else {
            pair = null;
        }

        List result;
        if (pair != null) {
            // Regular subscriptions are only delivered when every filter accepts the event class.
            boolean allAccepted = true;
            // Filters are called with the event class in list order, and the loop stops at the
            // first false; with no filters, every event is accepted. Example: with filters [p, q]
            // where p returns false, q is never called and only once subscriptions are returned.
            for (Object filter : filters) {
                Boolean accepted = (Boolean) ((Function1) filter).invoke(Reflection.getOrCreateKotlinClass(event.getClass()));
                if (!accepted) {
                    allAccepted = false;
                    break;
                }
            }

            if (allAccepted) {
                result = CollectionsKt.plusAll(pair.subscriptions, pair.onceSubscriptions);
            } else {
                result = CollectionsKt.toList(pair.onceSubscriptions);
            }
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * The same search as findByListener, over plain Subscription lists. Each value must be an
     * Iterable of Subscription, or the cast fails.
     */
    public static final List findBySingleAction(Map map, Function1 action) {
        ArrayList matching = new ArrayList<>();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Iterable actions = (Iterable) entry.getValue();
            boolean found = false;
            for (Object it : actions) {
                if (Intrinsics.areEqual(((Subscription) it).action, action)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                matching.add(entry);
            }
        }
        ArrayList pairs = new ArrayList<>();
        for (Object o : matching) {
            Map.Entry entry = (Map.Entry) o;
            pairs.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    /**
     * Returns the stored list itself, not a copy, when one is present. A missing key or a value
     * that is not a List gives EmptyList.
     */
    public static final List getListOrEmpty(Map map, KClass key) {
        Object value = map.get(key);
        List list = value instanceof List ? (List) value : null;
        return list == null ? EmptyList.INSTANCE : list;
    }
}
