/*
 * Holds subscribed listeners in order and lets callers visit each one.
 */
package app.events

class ListenerList<TListener> : Subscribable<TListener> {

    private val listeners = mutableListOf<TListener>()

    fun forEachListener(action: (TListener) -> Unit) {
        // Iterates over a copy, so an action may subscribe or unsubscribe without disturbing the
        // loop.
        listeners.toList().forEach(action)
    }

    override fun subscribe(listener: TListener) {
        listeners.add(listener)
    }

    override fun unsubscribe(listener: TListener) {
        listeners.remove(listener)
    }
}
