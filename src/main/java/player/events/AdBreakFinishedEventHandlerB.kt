package player.events

import ads.event.PlayerEvent

class AdBreakFinishedEventHandlerB(
    private val receiver: BitmovinPlayerAdapter,
) : (PlayerEvent.AdBreakFinished) -> Unit {

    /**
     * The adapter callback takes no arguments, so the event payload is dropped.
     */
    override fun invoke(event: PlayerEvent.AdBreakFinished) {
        receiver.onPlayerEventAdBreakFinished()
    }
}
