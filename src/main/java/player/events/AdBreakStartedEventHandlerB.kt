/*
 * Forwards each AdBreakStarted event to the adapter's onPlayerEventAdBreakStarted without reading
 * the event.
 */
package player.events

import ads.event.PlaybackEvent

class AdBreakStartedEventHandlerB(
    private val receiver: BitmovinPlayerAdapter,
) : (PlaybackEvent.AdBreakStarted) -> Unit {

    override fun invoke(event: PlaybackEvent.AdBreakStarted) {
        receiver.onPlayerEventAdBreakStarted()
    }
}
