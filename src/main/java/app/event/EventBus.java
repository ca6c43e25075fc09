/*
 * Declares the listener-side contract: add listeners per event class, as functions or as
 * EventListener objects, remove them, and emit events to the listeners registered for an event's
 * class.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;

public interface EventBus<I extends PlayerEvent> {
    <E extends I> void addSingleListener(KClass<E> clazz, Function1<? super E, Unit> callback);

    <E extends I> void addTypedListener(Class<E> clazz, EventListener<E> eventListener);

    <E extends I> void removeListener(EventListener<E> eventListener);

    <E extends I> void registerAction(Function1<? super E, Unit> callSite);

    <E extends I> void emit(E event);

}
