/*
 * A root coroutine follows the connection state and decides which child collector runs. Each
 * collector is built with this processor, which exposes its selectedTrack, pendingTrack and
 * trackSelector fields and emitTrackChange to it. All jobs run in one scope, so dispose stops
 * every job at once.
 */
package media.subtitle

import ads.event.PlayerEvent
import app.config.RemoteConfigSource
import app.emsg.EmsgTrackSelector
import app.event.TypedEventSource
import app.identity.SubtitleTrack
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.state.SourceStateStore

/**
 * SelectedSubtitleTrackProcessor: emits subtitle change events for the active subtitle track.
 *
 * While connected, [observeTrackSelection] collects the track selection; while disconnected,
 * [observeTrackEvents] collects the selected subtitle track. Other connection states leave the
 * running jobs untouched.
 */
class SelectedSubtitleTrackProcessor(
    private val store: SourceStateStore,
    private val eventEmitter: TypedEventSource,
    @JvmField internal val trackSelector: EmsgTrackSelector,
    scopeProvider: RemoteConfigSource
) : Disposable {

    private var connectedJob : Job? = null
    private var disconnectedJob : Job? = null
    @JvmField internal var selectedTrack: SubtitleTrack? = null
    @JvmField internal var pendingTrack: SubtitleTrack? = null
    private val scope = scopeProvider.load(null)

    init {
        scope.launch {
            store.state().connectionState
                .asFlow()
                .collect { connection ->
                    if (connection == ConnectionState.Connected) {
                        // Both earlier jobs are cancelled before relaunching, so after a reconnect
                        // only one selection collector stays active.
                        disconnectedJob?.cancel()
                        connectedJob?.cancel()
                        connectedJob = scope.launch { observeTrackSelection() }
                    } else if (connection == ConnectionState.Disconnected) {
                        connectedJob?.cancel()
                        disconnectedJob = scope.launch { observeTrackEvents() }
                    }
                }
        }

    }

    suspend fun observeTrackEvents() {
        store.getSourceState()
            .subtitleHolder
            .asFlow()
            .collect(SelectedTrackCollector<Any?>(this))
    }

    /**
     * Sends nothing when both ids are equal, including when both are null. Otherwise it sends two
     * events with the same old and new values, SubtitleTrackChanged first and then
     * SubtitleChanged.
     */
    fun emitTrackChange(oldTrackId: SubtitleTrack?, newTrackId: SubtitleTrack?) {
        if (newTrackId == oldTrackId){
            return
        }
        eventEmitter.emit(PlayerEvent.SubtitleTrackChanged(oldTrackId, newTrackId))
        eventEmitter.emit(PlayerEvent.SubtitleChanged(oldTrackId,newTrackId))
    }

    suspend fun observeTrackSelection(){
        store.getSourceState()
            .manifestTracksHolder
            .asFlow()
            .collect(LocalSelectedTrackCollector<Any?>(this))
    }
    override fun dispose() {
        // Cancelling the scope ends the root connection collector and any child job, since all of
        // them were launched in it.
        scope.cancel()
    }

}
