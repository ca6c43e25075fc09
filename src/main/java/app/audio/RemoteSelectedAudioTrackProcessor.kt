/*
 * Keeps the remote audio selection and the store in step in both directions. A cast PlayerState
 * listener writes each new remote track into the store for the current session, and a coroutine
 * collects session changes through RemoteSelectedAudioTrackCollector. lastSelectedTrack is shared
 * with RemoteAudioTrackCollector so that a track received from the remote device is not sent back
 * to it.
 */
package app.audio

import app.audio2.AudioTrack2 as AudioTrack
import castevent.CastEvent
import app.lifecycle.Disposable
import casting.CastPlayerApi
import app.config.RemoteConfigSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.state.ReadableStore
import player.state.SourceAction

internal class RemoteSelectedAudioTrackProcessor(
  scopeProvider: RemoteConfigSource,
  internal val store: ReadableStore,
  internal val castMessagingService: CastPlayerApi,
) : Disposable {

  /**
   * Only the listener assigns this; RemoteAudioTrackEmitter reads it to recognise tracks that came
   * from the remote side.
   */
  internal var lastSelectedTrack: AudioTrack? = null
  @JvmField internal val scope = scopeProvider.createScope(null)
  @JvmField internal var collectionJob: Job? = null

  // Stores the audio track reported by the remote device for the active source
  private val listener =
      l@{ event: CastEvent.PlayerState ->
        val audioTrack = event.state.audio
        // Repeated PlayerState events that carry the same track are ignored, so the store is not
        // dispatched to again.
        if (audioTrack == lastSelectedTrack) {
          return@l
        }

        lastSelectedTrack = audioTrack
        store.dispatch(
            SourceAction.SetRemoteSelectedAudioTrack(
                store.getPlaybackState().session.value,
                audioTrack,
            ),
        )
      }

  init {
    castMessagingService.addSingleListener(CastEvent.PlayerState::class, listener)

    scope.launch {
      observeRemoteSelection(this@RemoteSelectedAudioTrackProcessor)
    }
  }

  suspend fun observeRemoteSelection(gesturePresenter: RemoteSelectedAudioTrackProcessor) {
    store.getPlaybackState().session.asFlow().collect(RemoteSelectedAudioTrackCollector<Any?>(gesturePresenter))
  }

  override fun dispose() {
    // The listener is passed to registerAction before the scope is cancelled, which also ends the
    // session collection.
    castMessagingService.registerAction(listener)
    scope.cancel()
  }
}
