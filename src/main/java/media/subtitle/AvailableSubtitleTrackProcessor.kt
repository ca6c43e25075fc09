/*
 * Keeps one list of subtitle tracks built from two inputs and reports the differences as player
 * events. Which input it follows depends on the store's connection state. A long-lived collector
 * on the connection state starts a bufferHolder collector on Connected and a combined source-state
 * collector on Disconnected. Each new list is diffed against primaryTracks plus secondaryTracks
 * before it is stored in its own field, so the other field stays as the unchanged half. Disposing
 * cancels the scope and every job launched in it.
 */
package media.subtitle

import ads.event.PlayerEvent
import app.config.RemoteConfigSource
import app.event.TypedEventSource
import app.identity.SubtitleTrack
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import player.state.SourceStateStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Observes available subtitles and emits the respective events when they change.
 */
internal class AvailableSubtitleTrackProcessor(
    scopeProvider: RemoteConfigSource,
    private val store: SourceStateStore,
    private val eventEmitter: TypedEventSource,
) : Disposable {

    private val scope = scopeProvider.load(null)

    /**
     * Primary tracks.
     */
    @JvmField internal var primaryTracks: List<SubtitleTrack> = listOf()

    /**
     * Secondary tracks.
     */
    @JvmField internal var secondaryTracks: List<SubtitleTrack> = listOf()

    /**
     * Each job is launched in scope, so cancelling scope also stops it; the field only lets a
     * later connection-state value cancel the previous collector.
     */
    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null

    init {
        scope.launch {
            store.state()
                .connectionState
                .flow()
                .collect {
                    if (ConnectionState.Connected == it) {
                        // Both collectors are cancelled before a new bufferHolder collector
                        // starts, so a repeated Connected value leaves only one of them running.
                        disconnectedJob?.cancel()
                        connectedJob?.cancel()

                        connectedJob = scope.launch {
                            collectTracks()
                        }
                    } else if (ConnectionState.Disconnected == it) {
                        connectedJob?.cancel()

                        disconnectedJob = scope.launch {
                            combine(
                                store.getSourceState().modeHolder.flow(),
                                store.getSourceState().sourceHolder.flow(),
                                store.getSourceState().videoTrackHolder.flow(),
                                store.getSourceState().listHolder.flow(),
                            ) { _, subtitleTracks, _, _ ->
                                subtitleTracks ?: emptyList()
                            }.collect { tracks ->
                                emitTrackChanges(tracks + secondaryTracks)
                                // Assigned after emitTrackChanges, which must still see the
                                // previous primaryTracks to compute the removed and added sets.
                                primaryTracks = tracks
                            }
                        }
                    }
                }
        }
    }

    suspend fun collectTracks() {
        store.getSourceState()
            .bufferHolder
            .flow()
            .collect { nativeSubtitles ->
                val tracks = nativeSubtitles ?: listOf()

                emitTrackChanges(primaryTracks + tracks)

                // Stored only after the diff, for the same reason as primaryTracks in the
                // Disconnected branch.
                secondaryTracks = tracks
            }
    }

    /**
     * Compares the non-external [newTracks] with the currently known non-external tracks.
     *
     * Emits the removed and added events for each difference, followed by a tracks changed event
     * if anything was removed or added.
     */
    fun emitTrackChanges(newTracks: List<SubtitleTrack>) {
        // Forced tracks are left out of both sides, so adding or removing one never produces an
        // event.
        val oldTracks = (primaryTracks + secondaryTracks).filter { !it.isForced }
        val newInternalTracks = newTracks.filter { !it.isForced }
        // List minus drops every element equal to one in the other list. With old [A, B] and new
        // [B, C], removed is [A] and added is [C]. This gives SubtitleTrackRemoved(A),
        // SubtitleRemoved(A), SubtitleTrackAdded(C), SubtitleAdded(C), then one
        // SubtitleTracksChanged([A, B], [B, C]).
        val removed = oldTracks - newInternalTracks
        val added = newInternalTracks - oldTracks
        var changed = false

        // removed
        removed.forEach {
            changed = true
            eventEmitter.emit(PlayerEvent.SubtitleTrackRemoved(it))
        }

        removed.forEach { eventEmitter.emit(PlayerEvent.SubtitleRemoved(it)) }

        // added
        added.forEach {
            changed = true
            eventEmitter.emit(PlayerEvent.SubtitleTrackAdded(it))
        }
        added.forEach { eventEmitter.emit(PlayerEvent.SubtitleAdded(it)) }

        // changed
        if (changed) {
            eventEmitter.emit(PlayerEvent.SubtitleTracksChanged(oldTracks, newInternalTracks))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
