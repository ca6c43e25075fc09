/*
 * Collects the store's playback time and emits TimeChanged only when no seek is in progress and
 * the time has moved at least minChangeThreshold away from the last emitted value. The collector
 * starts in init on a scope from scopeProvider, and dispose cancels it.
 */
package app.time

import ads.event.PlaybackEvent
import app.config.RemoteConfigSource
import app.event.LocalEventSource
import app.lifecycle.Disposable
import app.measurement.TimeUtils as TimeUnits
import app.playback.SeekAction
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.config.PlayerConfig
import player.state.ReadableStore
import kotlin.math.abs

/**
 * Emit [PlaybackEvent.TimeChanged] events when our [PlaybackState.time] changes.
 */
class TimeChangedEventEmittingService internal constructor(scopeProvider: RemoteConfigSource,
                                                           private val store: ReadableStore,
                                                           config: PlayerConfig,
                                                           private val eventEmitter: LocalEventSource) : Disposable {
    private val scope = scopeProvider.createScope(null)

    // Minimum time change between two emitted events, at least 25ms
    private val minChangeThreshold = config.tweaksConfig.timeChangedInterval.coerceAtLeast(TimeUnits.toSeconds(25L))
    /**
     * Starting at 0.0 means a first time closer to zero than the threshold is not emitted.
     */
    private var lastEmittedTime = 0.0

    init {
        scope.launch {
            store.playbackState.playbackTime.asFlow().collect { time ->
                val timeValue = (time as Number).toDouble()
                // abs lets backward jumps count as well. Times that arrive during a seek are
                // dropped and leave lastEmittedTime unchanged.
                if (store.playbackState.playbackMode.value == SeekAction.NoSeek.INSTANCE && abs(timeValue - lastEmittedTime) >= minChangeThreshold) {
                    lastEmittedTime = timeValue
                    eventEmitter.emit(PlaybackEvent.TimeChanged(timeValue))
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
