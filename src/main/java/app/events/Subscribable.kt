/*
 * Generic in the listener type, so each source declares its own callback interface.
 */
package app.events

/**
 * A source that listeners can subscribe to and unsubscribe from.
 */
interface Subscribable<TListener> {
    fun subscribe(listener: TListener)

    fun unsubscribe(listener: TListener)
}
