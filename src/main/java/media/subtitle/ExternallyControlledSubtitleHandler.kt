/*
 * Tracks the selected subtitle track of whichever store the session flow points to and keeps the
 * controller attached as delegate only on the currently selected track. Each session value cancels
 * the previous per-source collector and starts a new one. currentTrack carries across sources, so
 * the last delegate can still be cleared.
 */
package media.subtitle

import app.config.RemoteConfigSource
import app.identity.SubtitleTrack
import app.identity.SubtitleTrackController
import app.lifecycle.Disposable
import player.state.PlayerStoreState
import player.state.ReadableStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Follows the selected subtitle track of the current source.
 * When the selected track has a [SubtitleTrackListenerDelegate], [subtitleTrackController] is set as its delegate.
 */
internal class ExternallyControlledSubtitleHandler(
    store: ReadableStore,
    scopeProvider: RemoteConfigSource,
    subtitleTrackController: SubtitleTrackController,
) : Disposable {

    private val scope = scopeProvider.load(null)

    private var sourceJob: Job? = null

    private var currentTrack: SubtitleTrack? = null

    init {
        scope.launch {
            val playbackState = store.getPlaybackState()
            playbackState
                .session
                .flow()
                .collect { sourceId ->
                    sourceJob?.cancel()

                    // Launched in scope rather than collected inline, so the outer session
                    // collector is not blocked and this job can be cancelled on the next session
                    // value.
                    sourceJob = scope.launch {
                        val source: String? = sourceId

                        val sourceState = store
                            .findStore(PlayerStoreState::class, source)

                        sourceState
                            .subtitleHolder
                            .flow()
                            .collect {
                                val wasSubtitleTrackListener = currentTrack?.source is SubtitleTrackListenerDelegate
                                // Compared by reference: the same instance emitted again keeps its
                                // delegate, while a different track or null clears it from the old
                                // one.
                                if (wasSubtitleTrackListener && currentTrack !== it) {
                                    (currentTrack?.source as? SubtitleTrackListenerDelegate)?.delegate = null
                                }
                                (it?.source as? SubtitleTrackListenerDelegate)?.delegate = subtitleTrackController
                                currentTrack = it
                            }
                    }
                }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
