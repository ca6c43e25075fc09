/*
 * Declares how code subscribes to events of type T: by EventListener or by Kotlin function,
 * optionally filtered by an event class given as KClass or Class. Each default method is another
 * name that forwards to one of the five abstract methods, so an implementation supplies only those
 * five. The nested EventSubscriptions helper wraps a plain EventListener in a Kotlin function
 * reference and registers it through subscribeTypedHandler or subscribeHandler, so Java listeners
 * go down the function-based path.
 */
package ads.event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.Unit;

public interface EventEmitter<T extends Event> {
    <E extends T> void subscribe(EventListener<? super E> listener);

    <E extends T> void subscribeHandler(Function1<? super E, Unit> handle);

    <E extends T> void subscribeTyped(KClass<E> eventClass, Function1<? super E, Unit> handle);

    <E extends T> void subscribeTypedHandler(KClass<E> eventClass, Function1<? super E, Unit> handle);

    <E extends T> void subscribeTo(Class<E> eventClass, EventListener<? super E> eventListener);

    // Other names callers use: subscribe with a class adds a typed handler, unsubscribe and
    // unsubscribeHandler remove a handler.
    default <E extends T> void subscribe(KClass<E> eventClass, Function1<? super E, Unit> handle) {
        subscribeTypedHandler(eventClass, handle);
    }

    default <E extends T> void unsubscribe(Function1<? super E, Unit> handle) {
        subscribeHandler(handle);
    }

    default <E extends T> void unsubscribeHandler(Function1<? super E, Unit> handle) {
        subscribeHandler(handle);
    }

    // on and off are the names the Kotlin callers use for the same two.
    default <E extends T> void on(KClass<E> eventClass, Function1<? super E, Unit> handle) {
        subscribeTypedHandler(eventClass, handle);
    }

    default <E extends T> void off(Function1<? super E, Unit> handle) {
        subscribeHandler(handle);
    }

    // onEvent is the name the analytics binders use for the same typed handler.
    default <E extends T> void onEvent(KClass<E> eventClass, Function1<? super E, Unit> handle) {
        subscribeTypedHandler(eventClass, handle);
    }

    // removeListener removes a listener added with subscribeTo, as subscribe(listener) does.
    default <E extends T> void removeListener(EventListener<? super E> listener) {
        subscribe(listener);
    }

    // unsubscribeTypedHandler removes a typed handler (subscribeTyped).
    default <E extends T> void unsubscribeTypedHandler(KClass<E> eventClass, Function1<? super E, Unit> handle) {
        subscribeTyped(eventClass, handle);
    }
   /**
    * Static helpers that take the emitter as an explicit argument and adapt an EventListener to
    * the Function1 shape the handler methods accept.
    */
   final class EventSubscriptions {
        public static <T extends Event, E extends T> void subscribeTypedListener(EventEmitter<T> eventEmitter, Class<E> eventClass, EventListener<? super E> eventListener) {
            // Both arguments are checked first, so a null fails with an exception naming the
            // parameter before anything is registered.
            Intrinsics.checkNotNullParameter(eventClass, "eventClass");
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");

            // Function reference to the listener's onEvent method
            final class TypedListenerReference extends FunctionReference implements Function1 {

                public TypedListenerReference(Object listener) {
                    // Kotlin's FunctionReference uses the arity 1, the listener as bound receiver,
                    // the EventListener owner, the method name and its signature for this
                    // reference's equality, hashing and string form.
                    super(1, listener, EventListener.class, "onEvent", "onEvent(Lcom/bitmovin/player/api/event/Event;)V", 0);
                }

                @Override
                public final Object invoke(Object object) {
                    ((EventListener) receiver).onEvent((Event) object);
                    // Returning Unit.INSTANCE satisfies Function1 for a listener method that
                    // returns nothing.
                    return Unit.INSTANCE;
                }
            }

            // Converting the Java Class to a KClass lets this Java-facing helper reuse the typed
            // handler method.
            eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(eventClass), new TypedListenerReference(eventListener));

        }


        public static <T extends Event, E extends T> void subscribeListener(EventEmitter<T> _this, EventListener<? super E> eventListener) {
            Intrinsics.checkNotNullParameter(eventListener, "eventListener");

            // Function reference to the listener's onEvent method
            final class ListenerReference extends FunctionReference implements Function1 {

                public ListenerReference(Object listener) {
                    super(1, listener, EventListener.class, "onEvent", "onEvent(Lcom/bitmovin/player/api/event/Event;)V", 0);
                }

                @Override
                public final Object invoke(Object object) {
                    ((EventListener) receiver).onEvent((Event) object);
                    return Unit.INSTANCE;
                }
            }

            // No event class is passed, so the listener is registered through the untyped handler
            // method.
            _this.subscribeHandler(new ListenerReference(eventListener));

        }
    }
}
