/*
 * Extends TrackSource with class filters that gate regular subscriptions and with one-shot
 * subscriptions per event class; AbstractEventBus implements both.
 */
package app.event;

import ads.event.Event;

import kotlin.Unit;

import source.TrackSource;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

public interface EventSource<T extends Event> extends TrackSource<T> {
    void addFilter(Function1<? super KClass<? extends Event>, Boolean> filterHandler);

    void removeFilter(Function1<? super KClass<? extends Event>, Boolean> filterHandler);

    <E extends T> void subscribeOnce(KClass<E> eventClass, Function1<? super E, Unit> listener);
}
