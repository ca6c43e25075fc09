/*
 * Keeps the store's playback time current by polling one of two time sources every 25 ms, chosen
 * by connection state. A collector on the connection state switches to polling
 * playbackTimeProvider when Connected and localPlaybackTimeProvider when Disconnected, cancelling
 * the other poll first. Any other state leaves the running poll untouched. sync pushes a single
 * reading from the source matching the current state, and dispose cancels the scope with every
 * poll.
 */
package app.time

import app.config.RemoteConfigSource
import app.playback2.ConnectionState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import player.state.ReadableStore
import player.state.SourceAction2.SetPlaybackTime

class PlaybackTimeTranslator(
    scopeProvider: RemoteConfigSource,
    private val store: ReadableStore,
    private val localPlaybackTimeProvider: PlaybackTimeSource,
    private val playbackTimeProvider: PlaybackTimeSource?
) : TimeSyncListener {

    private val scope = scopeProvider.load(null)

    /**
     * Despite the names, connectedJob holds the local-time poll and disconnectedJob holds the
     * translated-time poll.
     */
    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null

    init {
        scope.launch {
            store.state().connectionState.asFlow().collect { connectionState ->
                if (connectionState == ConnectionState.Connected) {
                    connectedJob?.cancel()
                    disconnectedJob?.cancel()
                    disconnectedJob = scope.launch {
                        pollTranslatedTime()
                    }
                } else if (connectionState == ConnectionState.Disconnected) {
                    disconnectedJob?.cancel()
                    connectedJob = scope.launch {
                        pollLocalTime()
                    }
                }
            }
        }
    }

    private suspend fun pollLocalTime() {
        // The isActive check and the cancellable delay both let a cancelled job stop at its next
        // 25 ms pause.
        while (coroutineContext.isActive) {
            store.dispatch(SetPlaybackTime(localPlaybackTimeProvider.getCurrentTime()))
            delay(25)
        }
    }

    private suspend fun pollTranslatedTime() {
        while (coroutineContext.isActive) {
            // playbackTimeProvider must be non-null whenever the state is Connected, or the !!
            // here and in sync throws.
            store.dispatch(SetPlaybackTime(playbackTimeProvider!!.getCurrentTime()))
            delay(25)
        }
    }

    override fun sync() {
        when (store.state().connectionState.value) {
            ConnectionState.Connected -> {
                store.dispatch(
                    SetPlaybackTime(playbackTimeProvider!!.getCurrentTime())
                )
            }
            ConnectionState.Disconnected -> {
                store.dispatch(
                    SetPlaybackTime(localPlaybackTimeProvider.getCurrentTime())
                )
            }
            else -> {
                // No Op
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
