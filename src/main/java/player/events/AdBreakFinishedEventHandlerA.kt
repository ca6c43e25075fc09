/*
 * Forwards each AdBreakFinished playback event to the adapter's onPlayerEventAdBreakFinished,
 * ignoring the event's contents.
 */
package player.events

import ads.event.PlaybackEvent

class AdBreakFinishedEventHandlerA(
    private val receiver: BitmovinPlayerAdapter,
) : (PlaybackEvent.AdBreakFinished) -> Unit {

    override fun invoke(event: PlaybackEvent.AdBreakFinished) {
        receiver.onPlayerEventAdBreakFinished()
    }
}
