/*
 * Turns the window information from the source store into DurationChanged events. The collector
 * starts in init on a scope created by scopeProvider, and dispose cancels that scope.
 * lastKnownDuration holds the duration in seconds plus whether the window was live, with -1.0
 * meaning unknown.
 */
package app.time

import ads.event.PlayerEvent
import app.config.RemoteConfigSource
import app.event.TypedEventSource
import app.lifecycle.Disposable
import app.measurement.TimeUtils as TimeUnits
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.state.SourceStateStore

class DurationProcessor internal constructor(scopeProvider: RemoteConfigSource,
                                             private val sourceStore: SourceStateStore,
                                             private val eventEmitter: TypedEventSource) : Disposable {
    private val scope = scopeProvider.createScope(null)
    private var lastKnownDuration = DurationHolder(-1.0, false)

    init {
        scope.launch {
            sourceStore.sourceState.errorHolder.asFlow().collect { updateLastKnownDuration(it as WindowInformation?) }
        }
    }

    private fun updateLastKnownDuration(windowInformation: WindowInformation?) {
        // A null window maps to -1.0, the same value as the initial unknown state.
        val durationSeconds = windowInformation?.run { TimeUnits.millisecondsToSeconds(duration) } ?: -1.0
        val isLive = windowInformation is LiveWindowInformation
        if (lastKnownDuration.duration != durationSeconds) {
            // Only react when the duration value changes
            val lastKnown = lastKnownDuration
            lastKnownDuration = DurationHolder(durationSeconds, isLive)
            // A null window after a known duration still emits, for example (old duration, -1.0),
            // because a null window is not live.
            if (lastKnown.duration != -1.0 && !isLive) {
                // No event for the first known duration or for live windows
                eventEmitter.emit(PlayerEvent.DurationChanged(if (lastKnown.isLive) Double.POSITIVE_INFINITY else lastKnown.duration, durationSeconds))
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
