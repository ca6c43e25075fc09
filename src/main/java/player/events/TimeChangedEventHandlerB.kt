/*
 * Forwards each TimeChanged playback event to the adapter's onPlayerEventTimeChanged without
 * reading it.
 */
package player.events

import ads.event.PlaybackEvent

class TimeChangedEventHandlerB(
    private val receiver: BitmovinPlayerAdapter,
) : (PlaybackEvent.TimeChanged) -> Unit {

    override fun invoke(event: PlaybackEvent.TimeChanged) {
        receiver.onPlayerEventTimeChanged()
    }
}
