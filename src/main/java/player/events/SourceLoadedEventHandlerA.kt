/*
 * Handles the Loaded player event by logging it and clearing the adapter's isSourceLoading flag;
 * the event itself is not read.
 */
package player.events

import android.util.Log
import ads.event.PlayerEvent

class SourceLoadedEventHandlerA(
    private val receiver: BitmovinPlayerAdapter,
) : (PlayerEvent.Loaded) -> Unit {

    override fun invoke(event: PlayerEvent.Loaded) {
        Log.d("BitmovinPlayerAdapter", "On Source Loaded")
        receiver.isSourceLoading = false
    }
}
