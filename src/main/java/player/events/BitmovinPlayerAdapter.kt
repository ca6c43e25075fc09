/*
 * Receives player events as open callbacks whose default bodies only log them: errors at error
 * level, ad break start and end at debug, and time changes at verbose. A subclass overrides the
 * ones it acts on, and isSourceLoading starts out false.
 */
package player.events

import android.util.Log
import ads.event.PlayerEvent

/**
 * The app's side of the player events: the handlers in this package forward the events it
 * follows to these callbacks. It keeps whether a source is still loading and logs the rest.
 */
open class BitmovinPlayerAdapter {

    /** Cleared by the source loaded handlers once the source reports it has loaded. */
    var isSourceLoading = false

    open fun onPlayerErrorEvent(event: PlayerEvent.Error) {
        Log.e(TAG, "Player error: $event")
    }

    open fun onSourceErrorEvent(event: PlayerEvent.Error) {
        Log.e(TAG, "Source error: $event")
    }

    open fun onPlayerEventAdBreakStarted() {
        Log.d(TAG, "On Ad Break Started")
    }

    open fun onPlayerEventAdBreakFinished() {
        Log.d(TAG, "On Ad Break Finished")
    }

    open fun onPlayerEventTimeChanged() {
        Log.v(TAG, "On Time Changed")
    }

    private companion object {
        const val TAG = "BitmovinPlayerAdapter"
    }
}
