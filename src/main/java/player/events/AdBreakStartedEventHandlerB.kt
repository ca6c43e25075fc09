package player.events

import ads.event.PlayerEvent

class AdBreakStartedEventHandlerB(
    private val receiver: BitmovinPlayerAdapter,
) : (PlayerEvent.AdBreakStarted) -> Unit {

    /**
     * The adapter callback takes no arguments, so the event payload is dropped.
     */
    override fun invoke(event: PlayerEvent.AdBreakStarted) {
        receiver.onPlayerEventAdBreakStarted()
    }
}
