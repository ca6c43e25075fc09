package player.events

import ads.event.PlayerEvent

class TimeChangedEventHandlerA(
    private val receiver: BitmovinPlayerAdapter,
) : (PlayerEvent.TimeChanged) -> Unit {

    /**
     * Only signals a time change; the event's time value is not passed on.
     */
    override fun invoke(event: PlayerEvent.TimeChanged) {
        receiver.onPlayerEventTimeChanged()
    }
}
