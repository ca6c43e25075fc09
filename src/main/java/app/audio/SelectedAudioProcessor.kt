/*
 * Turns the active source's audio selection into AudioTrackChanged and AudioChanged events. A
 * collector in the processor's own scope follows the connection state and starts either the remote
 * or the local selection collection as a child job. Both paths end in emitSelectionChange. dispose
 * cancels the scope, and with it every job launched from it.
 */
package app.audio

import ads.event.PlayerEvent
import app.config.RemoteConfigSource
import app.event.TypedEventSource
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import app.selection.AudioSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import player.state.SourceStateStore

/**
 * Emits the audio change events of the active source's selected audio.
 *
 * While disconnected, the selection of the playing period is collected (LocalSelectedAudioContinuation picks it from
 * the selection per period); while connected, the track the remote device reports. Other connection states leave the
 * running jobs untouched.
 */
class SelectedAudioProcessor(
    scopeProvider: RemoteConfigSource,
    @JvmField internal val store: SourceStateStore,
    private val eventEmitter: TypedEventSource,
) : Disposable {

    /**
     * The last selection reported; the collectors pass it as the old value before replacing it.
     */
    @JvmField
    internal var selection: AudioSelection? = null
    private val scope = scopeProvider.createScope(null)
    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null

    init {
        scope.launch {
            // A repeated Connected value cancels the running remote collection and starts a new
            // one.
            store.state().connectionState.asFlow().collect { connection ->
                if (connection == ConnectionState.Connected) {
                    // Only one collection runs at a time; the other is cancelled first.
                    disconnectedJob?.cancel()
                    connectedJob?.cancel()
                    connectedJob = scope.launch { continuouslyProcessRemoteSelectedAudio(this@SelectedAudioProcessor) }
                } else if (connection == ConnectionState.Disconnected) {
                    connectedJob?.cancel()
                    disconnectedJob = scope.launch { continuouslyProcessLocalSelectedAudio() }
                }
            }
        }
    }

    private suspend fun continuouslyProcessLocalSelectedAudio() {
        // combine waits until both holders have emitted once. After that, each new mode or
        // audio-track value goes through LocalSelectedAudioContinuation, and its result reaches
        // SelectedAudioCollector.
        combine(
            store.getSourceState().modeHolder.asFlow(),
            store.getSourceState().audioTrackHolder.asFlow(),
            @Suppress("UNCHECKED_CAST")
            (LocalSelectedAudioContinuation(this, null) as suspend (Any?, Any?) -> Any?),
        ).collect(SelectedAudioCollector<Any?>(this))
    }

    override fun dispose() {
        scope.cancel()
    }

    companion object {
        @JvmStatic
        suspend fun continuouslyProcessRemoteSelectedAudio(processor: SelectedAudioProcessor) {
            // Every remote-tracks value is handed to SelectedTrackCollector; the function returns
            // only when that flow ends or the job is cancelled.
            processor.store.getSourceState().remoteTracksHolder.asFlow()
                .collect(SelectedTrackCollector<Any?>(processor))
        }

        /**
         * Equal tracks emit nothing; otherwise AudioTrackChanged and then AudioChanged, with the same old and new
         * tracks.
         */
        @JvmStatic
        fun emitSelectionChange(processor: SelectedAudioProcessor, old: AudioSelection?, new: AudioSelection?) {
            // Tracks are compared with equals, and nulls are allowed: going from null to a track
            // emits both events with a null old track, while null to null emits nothing.
            if (old?.track != new?.track) {
                processor.eventEmitter.emit(PlayerEvent.AudioTrackChanged(old?.track, new?.track))
                processor.eventEmitter.emit(PlayerEvent.AudioChanged(old?.track, new?.track))
            }
        }
    }
}
