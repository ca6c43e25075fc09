/*
 * Keeps the local store in step with the subtitle track reported by a cast player. Each cast
 * player-state event updates selectedTrack and dispatches the new value to the store under the
 * current session. Meanwhile a coroutine in the shared scope passes each session value to a
 * RemoteSubtitleSelectionCollector built with this processor. Disposal cancels that scope, which
 * stops the collection.
 */
package media.subtitle

import app.config.RemoteConfigSource
import app.identity.SubtitleTrack
import app.lifecycle.Disposable
import castevent.CastEvent
import casting.CastPlayerApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.state.ReadableStore
import player.state.SourceAction

class RemoteSelectedSubtitleTrackProcessor(
    scopeProvider: RemoteConfigSource,
    internal val store: ReadableStore,
    internal val castMessagingService: CastPlayerApi,
) : Disposable {

    @JvmField internal val scope = scopeProvider.load(null)
    @JvmField internal var collectJob: Job? = null
    internal var selectedTrack: SubtitleTrack? = null

    private val listener: (CastEvent.PlayerState) -> Unit = { event ->
        // The "off" track counts as no selection.
        val currentTrackId: SubtitleTrack? =
            event.state.subtitle ?.takeIf { it != SubtitleTrackDefaults.offTrack }

        if (currentTrackId != selectedTrack) {
            // The field is updated before dispatch, so collectors reading it during the dispatch
            // already see the new value.
            selectedTrack = currentTrackId
            store.dispatch(
                SourceAction.SetRemoteSelectedSubtitleTrack(
                    store.getPlaybackState().session.value as String,
                    currentTrackId
                )
            )
        }
    }

    init {
        castMessagingService.addSingleListener(CastEvent.PlayerState::class, listener)
        scope.launch { continuouslySelectActiveSubtitleOnRemoteDevice() }
    }
    suspend fun continuouslySelectActiveSubtitleOnRemoteDevice() {
        store.getPlaybackState()
            .session
            .asFlow()
            .collect(RemoteSubtitleSelectionCollector<Any?>(this))
    }

    override fun dispose() {
        castMessagingService.registerAction(listener)
        scope.cancel()
    }

}
