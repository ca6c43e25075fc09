/*
 * Passes each player Error event unchanged to the adapter's onPlayerErrorEvent.
 */
package player.events

import ads.event.PlayerEvent

class PlayerErrorEventHandler(
    private val receiver: BitmovinPlayerAdapter,
) : (PlayerEvent.Error) -> Unit {

    override fun invoke(event: PlayerEvent.Error) {
        receiver.onPlayerErrorEvent(event)
    }
}
