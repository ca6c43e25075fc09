package player.events

import com.bitmovin.player.api.event.SourceEvent

/**
 * Forwards source error events unchanged to the adapter's source error callback.
 */
class SourceErrorEventHandlerA(
    private val receiver: BitmovinPlayerAdapter,
) : (SourceEvent.Error) -> Unit {

    override fun invoke(event: SourceEvent.Error) {
        receiver.onSourceErrorEvent(event)
    }
}
