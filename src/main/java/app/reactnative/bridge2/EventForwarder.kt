package app.reactnative.bridge2

import ads.event.Event
import ads.event.EventEmitter
import kotlin.reflect.KClass

/**
 * Manages the subscription of all event classes which should be forwarded.
 *
 * @param forwardingEventClassesAndNameMapping Mapping from an Event class to String which indicates
 * the name under which it should be forwarded
 * @param forwardAction Function which forwards an event with given name
 */
class EventForwarder<E : EventEmitter<T>, T : Event>(
    forwardingEventClassesAndNameMapping: Map<KClass<out T>, String>,
    val forwardAction: (String, Event) -> Unit
) {
    /**
     * Held so the next setPlayer call can pass the same subscriptions to q on it. Null means no
     * player is held.
     */
    private var player: E? = null
    private val subscriptions: List<Subscription<T>>

    init {
        // Built once and reused, so q on the old player and y on the new one always receive the
        // same action instances. There is one subscription per map entry, and each forwards under
        // the entry's name.
        subscriptions = forwardingEventClassesAndNameMapping.map { entry ->
            Subscription<T>(entry.key) { event ->
                forwardAction(entry.value, event)
            }
        }
    }

    /**
     * Set active player which should be used for subscriptions
     */
    fun setPlayer(newPlayer: E?) {
        // Detach all subscriptions from the previous player
        player?.let { oldPlayer ->
            subscriptions.forEach { subscription ->
                oldPlayer.subscribeTyped(
                    subscription.eventClass,
                    subscription.action
                )
            }
        }

        // Replaced before the y calls run. Passing null makes no y calls, and passing the current
        // player again runs q then y on it.
        player = newPlayer
        newPlayer?.let { _ ->
            subscriptions.forEach { subscription ->
                newPlayer.subscribeTypedHandler(
                    subscription.eventClass,
                    subscription.action
                )
            }
        }
    }

    /**
     * Retrieves the active player
     */
    fun getPlayer(): E? {
        return player
    }
}
