/*
 * Keeps two separate publish/subscribe registries for the concrete buses to share. On the
 * subscription side, each event class maps to a SubscriptionPair of regular and once
 * subscriptions, guarded by subscriptionLock and gated by class filters. dispatch takes a snapshot
 * of the matching subscriptions under the read lock, then runs them without the lock. On the
 * listener side, each event class maps to a list of Subscription objects, guarded by listenerLock,
 * and events arrive through emit. Every change takes the owning write lock and stores new lists
 * instead of changing existing ones; a failing action is caught and posted to the handler, and
 * delivery goes on.
 */
package app.event;

import android.os.Handler;

import app.ads.ActionRunnable;

import ads.event.Event;
import ads.event.EventEmitter;


import kotlin.Pair;
import base.Result;
import kotlin.Unit;

import app.cache.IoUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import tasks.PlayerRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractEventBus<T extends Event, I extends PlayerEvent> implements
        EventSource<T>, EventBus<I> {
    /**
     * Takes the failures thrown by actions during dispatch or emit; nothing else in this class
     * posts to it.
     */
    public final Handler handler;
    /**
     * Fair lock that guards subscriptions and filters. A writer first gives up the current
     * thread's read holds, because a read hold cannot be upgraded to a write hold without
     * deadlocking.
     */
    public final ReentrantReadWriteLock subscriptionLock = new ReentrantReadWriteLock(true);
    /**
     * Fair lock that guards only listeners, so the two registries never block each other.
     */
    public final ReentrantReadWriteLock listenerLock = new ReentrantReadWriteLock(true);
    /**
     * Keyed by the exact runtime class of an event, because lookups use event.getClass(). An entry
     * stored under a superclass is not found for a subclass event.
     */
    public final HashMap<KClass<?>, SubscriptionPair<?>> subscriptions = new HashMap<>();
    /**
     * Each value is a list of Subscription. Every update puts a new list, so a list read under the
     * lock stays as it was afterwards.
     */
    public final HashMap<KClass<?>, List<?>> listeners = new HashMap<>();
    /**
     * Predicates on the event class. An event's regular subscriptions run only when every
     * predicate returns true; once subscriptions ignore the predicates.
     */
    public final ArrayList<Function1<? super KClass<? extends Event>, Boolean>> filters = new ArrayList<>();

    public AbstractEventBus(Handler mainHandler) {
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        this.handler = mainHandler;
    }

    /**
     * Looks up the event's class and calls each collected subscription in turn. Example: for
     * subscriptions ([a],[b]) and a filter that rejects the class, only b runs; with no filters,
     * both run.
     */
    public final <E extends T> void dispatch(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The read lock covers only the lookup, so actions run unlocked and may subscribe or
        // unsubscribe themselves, which needs the write lock.
        ReentrantReadWriteLock.ReadLock readLock = subscriptionLock.readLock();
        readLock.lock();
        List subs;
        try {
            subs = SubscriptionMapsKt.collectSubscriptions(subscriptions, event, filters);
        } finally {
            readLock.unlock();
        }
        List list = subs.isEmpty() ? null : subs;
        if (list != null) {
            for (ListenerSubscription subscription : (List<ListenerSubscription>) list) {
                // Each subscription gets a fresh timestamp just before it is called, so a later
                // action can see a later time than an earlier one.
                event.timestamp = System.currentTimeMillis();
                Object result;
                try {
                    subscription.action.invoke(event);
                    // Removal matches on action equality across both lists of the event's class,
                    // so any other entry with an equal action is dropped as well.
                    if (subscription.removeAfterExecution) {
                        removeSubscription(Reflection.getOrCreateKotlinClass(event.getClass()), subscription);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // Catching Throwable keeps one failing action from stopping the rest of the
                    // loop.
                    result = IoUtils.toFailure(throwable);
                }
                Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    Handler handler = this.handler;
                    // The failure goes to the handler's thread inside a PlayerRunnable instead of
                    // being thrown from dispatch.
                    handler.post(new PlayerRunnable(throwable, 2));
                }
            }
        }
    }

    /**
     * Adds the action to the once list of eventClass. Once entries run even when a filter rejects
     * the class.
     */
    @Override
    public final <E extends T> void subscribeOnce(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        addSubscription(eventClass, new ListenerSubscription<>(action), true);
    }

    /**
     * Removes every subscription whose action equals this action from both lists of eventClass.
     * The new ListenerSubscription only carries the action for comparison and is never stored.
     */
    @Override
    public final <E extends T> void subscribeTyped(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        removeSubscription(eventClass, new ListenerSubscription<>(action));
    }

    /**
     * Adds the action to the regular list of eventClass, so it runs on each dispatch of that class
     * that all filters accept.
     */
    @Override
    public final <E extends T> void subscribeTypedHandler(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        addSubscription(eventClass, new ListenerSubscription<>(action), false);
    }

    /**
     * Replaces the class's pair with a new one that has the listener appended to the chosen list.
     * Example: pair ([a],[b]) plus c with once true becomes ([a],[b,c]); with once false it
     * becomes ([a,c],[b]). Duplicates are kept, so an action added twice runs twice.
     */
    public final <E extends T> void addSubscription(KClass<E> eventClass, ListenerSubscription<E> listener, boolean once) {
        ReentrantReadWriteLock.ReadLock readLock = subscriptionLock.readLock();
        // Give up this thread's read holds so the write lock can be taken; they are restored afterwards.
        int readHoldCount = subscriptionLock.getWriteHoldCount() == 0 ? subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = subscriptionLock.writeLock();
        writeLock.lock();
        try {
            Object value = subscriptions.get(eventClass);
            // A missing key, or a value of another type, is treated as two empty lists.
            SubscriptionPair pair = value instanceof SubscriptionPair ? (SubscriptionPair) value : null;
            List current = pair != null ? pair.subscriptions : null;
            List currentOnce = pair != null ? pair.onceSubscriptions : null;
            // Kotlin's plus returns a new list, so a snapshot that dispatch is iterating is never
            // changed.
            this.subscriptions.put(eventClass, once
                    ? new SubscriptionPair<>(
                            current == null ? EmptyList.INSTANCE : current,
                            CollectionsKt.plus(currentOnce == null ? EmptyList.INSTANCE : currentOnce, listener))
                    : new SubscriptionPair<>(
                            CollectionsKt.plus(current == null ? EmptyList.INSTANCE : current, listener),
                            currentOnce == null ? EmptyList.INSTANCE : currentOnce));
        } finally {
            // The read holds are taken back before the write lock is released. The lock allows
            // this downgrade, so the caller gets back exactly the holds it gave up and no other
            // writer gets in between.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Rebuilds both lists of eventClass without any entry whose action equals the given one. A
     * class with no pair is left untouched.
     */
    public final <E extends T> void removeSubscription(KClass<E> eventClass, ListenerSubscription<E> subscription) {
        ReentrantReadWriteLock.ReadLock readLock = subscriptionLock.readLock();
        int readHoldCount = subscriptionLock.getWriteHoldCount() == 0 ? subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = subscriptionLock.writeLock();
        writeLock.lock();
        try {
            Object value = subscriptions.get(eventClass);
            SubscriptionPair subscriptionPair = value instanceof SubscriptionPair ? (SubscriptionPair) value : null;
            // Returning inside try still runs the finally block, so the read holds are restored
            // and the write lock is released.
            if (subscriptionPair == null) return;
            ArrayList filtered = new ArrayList<>();
            for (Object it : subscriptionPair.subscriptions) {
                if (!Intrinsics.areEqual(((ListenerSubscription) it).action, subscription.action)) {
                    filtered.add(it);
                }
            }
            ArrayList filteredOnce = new ArrayList<>();
            for (Object it : subscriptionPair.onceSubscriptions) {
                if (!Intrinsics.areEqual(((ListenerSubscription) it).action, subscription.action)) {
                    filteredOnce.add(it);
                }
            }
            subscriptions.put(eventClass, new SubscriptionPair<>(filtered, filteredOnce));
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Appends the predicate. The same predicate may be added more than once, and must then be
     * removed as many times.
     */
    @Override
    public final void addFilter(Function1<? super KClass<? extends Event>, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        ReentrantReadWriteLock.ReadLock readLock = subscriptionLock.readLock();
        int readHoldCount = subscriptionLock.getWriteHoldCount() == 0 ? subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = subscriptionLock.writeLock();
        writeLock.lock();
        try {
            filters.add(predicate);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * ArrayList.remove drops only the first equal predicate and does nothing if the predicate is
     * absent.
     */
    @Override
    public final void removeFilter(Function1<? super KClass<? extends Event>, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        ReentrantReadWriteLock.ReadLock readLock = subscriptionLock.readLock();
        int readHoldCount = subscriptionLock.getWriteHoldCount() == 0 ? subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = subscriptionLock.writeLock();
        writeLock.lock();
        try {
            filters.remove(predicate);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Listener-side counterpart of dispatch. It reads only the list stored under the event's exact
     * class, applies no filters, and calls each Subscription in turn.
     */
    @Override
    public final <E extends I> void emit(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ReentrantReadWriteLock.ReadLock readLock = listenerLock.readLock();
        readLock.lock();
        List subs;
        try {
            // The read lock covers only the lookup, so listeners may add or remove listeners while
            // they are being called.
            subs = SubscriptionMapsKt.getListOrEmpty(listeners, Reflection.getOrCreateKotlinClass(event.getClass()));
        } finally {
            readLock.unlock();
        }
        List list = subs.isEmpty() ? null : subs;
        if (list != null) {
            for (Subscription subscription : (List<Subscription>) list) {
                System.currentTimeMillis();
                Object result;
                try {
                    subscription.action.invoke(event);
                    if (subscription.removeAfterExecution) {
                        removeSingleListener(Reflection.getOrCreateKotlinClass(event.getClass()), subscription);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // A failing listener is caught so later listeners still run; its throwable is
                    // posted to the handler inside an ActionRunnable.
                    result = IoUtils.toFailure(throwable);
                }
                Throwable throwable = Result.exceptionOrNull(result);
                if (throwable != null) {
                    handler.post(new ActionRunnable(throwable, 1));
                }
            }
        }
    }

    /**
     * Removes the action from every event class it is listed under, using findBySingleAction to
     * find those classes. Example: listeners {A:[f,g], B:[f]} with action f become {A:[g], B:[]};
     * the emptied list stays in the map.
     */
    @Override
    public final <E extends I> void registerAction(Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Subscription<E> subscription = new Subscription<>(action);
        ReentrantReadWriteLock.ReadLock readLock = listenerLock.readLock();
        int readHoldCount = listenerLock.getWriteHoldCount() == 0 ? listenerLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = listenerLock.writeLock();
        writeLock.lock();
        try {
            // The pairs form a separate list, and putting a value under an existing key is not a
            // structural change to a HashMap, so listeners can be updated inside this loop.
            List<Pair> pairs = (List<Pair>) SubscriptionMapsKt.findBySingleAction(listeners, subscription.action);
            for (Pair pair : pairs) {
                KClass<?> key = (KClass<?>) pair.getFirst();
                List value = (List) pair.getSecond();
                ArrayList filtered = new ArrayList<>();
                for (Object it : value) {
                    if (!Intrinsics.areEqual(((Subscription) it).action, subscription.action)) {
                        filtered.add(it);
                    }
                }
                listeners.put(key, filtered);
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Appends a new Subscription to eventClass's list, starting a list if the class has none.
     * Duplicates are kept.
     */
    @Override
    public final <E extends I> void addSingleListener(KClass<E> eventClass, Function1<? super E, Unit> listener) {
        Subscription<E> subscription = new Subscription<>(listener);
        ReentrantReadWriteLock.ReadLock readLock = listenerLock.readLock();
        int readHoldCount = listenerLock.getWriteHoldCount() == 0 ? listenerLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = listenerLock.writeLock();
        writeLock.lock();
        try {
            listeners.put(
                    eventClass,
                    CollectionsKt.plus(SubscriptionMapsKt.getListOrEmpty(listeners, eventClass), subscription)
            );
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Replaces eventClass's list with one that lacks every entry whose action equals the given
     * one. An empty list is stored even when the class had none.
     */
    public final <E extends I> void removeSingleListener(KClass<E> eventClass, Subscription<E> subscription) {
        ReentrantReadWriteLock.ReadLock readLock = listenerLock.readLock();
        int readHoldCount = listenerLock.getWriteHoldCount() == 0 ? listenerLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = listenerLock.writeLock();
        writeLock.lock();
        try {
            ArrayList filtered = new ArrayList<>();
            for (Object it : SubscriptionMapsKt.getListOrEmpty(listeners, eventClass)) {
                if (!Intrinsics.areEqual(((Subscription) it).action, subscription.action)) {
                    filtered.add(it);
                }
            }
            listeners.put(eventClass, filtered);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Stores the listener wrapped in a ListenerRelay, a function reference to onEvent bound to
     * that listener.
     */
    @Override
    public final <E extends I> void addTypedListener(Class<E> eventClass, EventListener<E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        addSingleListener(Reflection.getOrCreateKotlinClass(eventClass), new ListenerRelay(eventListener));
    }

    /**
     * Removal depends on Kotlin's FunctionReference equality, which compares the bound receiver,
     * name, signature, arity and owner rather than the class. So this ListenerForwarder matches
     * the ListenerRelay stored for the same listener under any class.
     */
    @Override
    public final <E extends I> void removeListener(EventListener<E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        registerAction(new ListenerForwarder(eventListener));
    }

    /**
     * Delegates to EventEmitter.EventSubscriptions with this bus as the target.
     */
    @Override
    public final <E extends T> void subscribe(ads.event.EventListener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        EventEmitter.EventSubscriptions.subscribeListener(this, eventListener);
    }

    @Override
    public final <E extends T> void subscribeTo(Class<E> eventClass, ads.event.EventListener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        EventEmitter.EventSubscriptions.subscribeTypedListener(this, eventClass, eventListener);
    }

    /**
     * Removes the action from both lists of every event class where findByListener finds it. The
     * wrapper only carries the action to compare.
     */
    @Override
    public final <E extends T> void subscribeHandler(Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ListenerSubscription<E> subscription = new ListenerSubscription<>(action);
        ReentrantReadWriteLock.ReadLock readLock = subscriptionLock.readLock();
        int readHoldCount = subscriptionLock.getWriteHoldCount() == 0 ? subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = subscriptionLock.writeLock();
        writeLock.lock();
        try {
            // Each pair holds a key and its SubscriptionPair as they were found. Replacing an
            // existing key's value during the loop does not disturb the separate pairs list.
            List<Pair> pairs = (List<Pair>) SubscriptionMapsKt.findByListener(subscriptions, subscription.action);
            for (Pair pair : pairs) {
                KClass<?> key = (KClass<?>) pair.getFirst();
                SubscriptionPair subscriptionPair = (SubscriptionPair) pair.getSecond();
                ArrayList filtered = new ArrayList<>();
                for (Object it : subscriptionPair.subscriptions) {
                    if (!Intrinsics.areEqual(((ListenerSubscription) it).action, subscription.action)) {
                        filtered.add(it);
                    }
                }
                ArrayList filteredOnce = new ArrayList<>();
                for (Object it : subscriptionPair.onceSubscriptions) {
                    if (!Intrinsics.areEqual(((ListenerSubscription) it).action, subscription.action)) {
                        filteredOnce.add(it);
                    }
                }
                subscriptions.put(key, new SubscriptionPair<>(filtered, filteredOnce));
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
