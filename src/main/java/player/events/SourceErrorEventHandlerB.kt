/*
 * Hands each player Error event as it is to the adapter's onSourceErrorEvent.
 */
package player.events

import ads.event.PlayerEvent

class SourceErrorEventHandlerB(
    private val receiver: BitmovinPlayerAdapter,
) : (PlayerEvent.Error) -> Unit {

    override fun invoke(event: PlayerEvent.Error) {
        receiver.onSourceErrorEvent(event)
    }
}
