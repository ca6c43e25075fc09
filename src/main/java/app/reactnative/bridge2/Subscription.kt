package app.reactnative.bridge2

import ads.event.Event
import kotlin.reflect.KClass

/**
 * Subscription represents an active action subscription for a certain type of event
 * @param eventClass Class of the event which should be handled
 * @param action Action which will be executed when event was fired
 */
data class Subscription<E : Event>(val eventClass: KClass<out E>, val action: (E) -> Unit)
