package player.events

import android.util.Log
import com.bitmovin.player.api.event.SourceEvent

class SourceLoadedEventHandlerB(
    private val receiver: BitmovinPlayerAdapter,
) : (SourceEvent.Loaded) -> Unit {

    /**
     * Clears the adapter's loading flag once the source reports it has loaded.
     */
    override fun invoke(event: SourceEvent.Loaded) {
        Log.d("BitmovinPlayerAdapter", "On Source Loaded")
        receiver.isSourceLoading = false
    }
}
