/*
 * Keeps the player store's remote volume and mute state in step with the current cast session in
 * both directions. Each time the connection becomes Connected, it listens to the session and pulls
 * the session's volume and mute state into the store. Whenever the store's remote volume changes,
 * it pushes the level and mute flag to the session. The muted field remembers the last session
 * mute state read, so mute events are emitted only on transitions.
 */
package casting

import app.cast.session.SessionListener
import app.cast.sdk.CastContext
import app.config.RemoteConfigSource
import app.event.LocalEventSource
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import app.playback2.Volume
import ads.event.PlaybackEvent
import java.io.IOException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import player.state.PlayerAction
import player.state.PlayerStore2
import util.volumePercent

internal class RemoteVolumeProcessingService(
        scopeProvider: RemoteConfigSource,
        private val store: PlayerStore2,
        private val eventEmitter: LocalEventSource,
        private val castContext: CastContext,
) : Disposable {
    /**
     * Scope for both store collectors, cancelled in dispose.
     */
    private val scope = scopeProvider.load(null)
    /**
     * Starts false, so a session that is already muted on the first sync emits a Muted event.
     */
    private var muted = false
    private val sessionListener = object : SessionListener {
        override fun onSessionChanged() {
            syncVolumeState()
        }
    }

    init {
        store.state().connectionState.asFlow()
                .filter { it == ConnectionState.Connected }
                .onEach {
                    // After this, session changes call syncVolumeState again through
                    // sessionListener.
                    castContext.sessionManager.currentCastSession?.addListener(sessionListener)
                    syncVolumeState()
                }
                .launchIn(scope)

        store.state().remoteVolume.asFlow()
                .onEach { volume -> processVolumeChange(volume) }
                .launchIn(scope)
    }

    private fun syncVolumeState() {
        castContext.sessionManager.currentCastSession?.run {
            val volume = store.state().remoteVolume.value
            // For example, a store value of 40 against a session reading of 55 dispatches
            // SetRemoteVolumeAction(55).
            if (volume.value != volumePercent(this)) {
                store.dispatch(PlayerAction.SetRemoteVolumeAction(volumePercent(this)))
            }

            val previousMuted = muted
            muted = isMuted

            // volume was read before the dispatch above, so the store's mute flag on entry is
            // compared with the session's. A muted session releases the player and an unmuted one
            // retries it.
            if (volume.muted != isMuted) {
                if (isMuted) {
                    store.dispatch(PlayerAction.ReleaseAction.INSTANCE)
                } else {
                    store.dispatch(PlayerAction.RetryAction.INSTANCE)
                }
            }

            // This follows the tracked field rather than the store, so each session mute change
            // emits exactly one event.
            if (muted != previousMuted) {
                if (muted) {
                    eventEmitter.emit(PlaybackEvent.Muted())
                } else {
                    eventEmitter.emit(PlaybackEvent.Stopping())
                }
            }
        }
    }

    private fun processVolumeChange(volume: Volume) {
        castContext.sessionManager.currentCastSession?.run {
            // Only differing values are written, so a value that syncVolumeState has just copied
            // from the session into the store is not sent back.
            if (volume.value != volumePercent(this)) {
                try {
                    // The store holds a whole percent while the session takes a fraction, e.g. 40
                    // becomes 0.4.
                    setVolume(volume.value.toDouble() / 100)
                } catch (e: IOException) {
                    // the remote volume stays as it is
                }
            }
            // The mute flag is pushed separately, so a failure to set the volume does not stop the
            // mute update.
            if (volume.muted != isMuted) {
                try {
                    setMuted(volume.muted)
                } catch (e: IOException) {
                    // the remote mute state stays as it is
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
        // The listener is removed only from the session that is current at dispose time.
        castContext.sessionManager.currentCastSession?.removeListener(sessionListener)
    }
}
