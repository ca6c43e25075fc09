/*
 * Reports the selected video quality as VideoQualityChanged events and substitutes
 * DefaultTracks.CONNECTED_QUALITY while the connection state is Connected. One coroutine follows
 * the connection state and the other follows the format holder. Both share selectedQuality and
 * isConnected. notifyQualityChange drops any change whose two sides are equal.
 */
package app.quality

import app.config.RemoteConfigSource
import app.emsg.EmsgTrackSelector
import app.event.TypedEventSource
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import video.quality.VideoQuality
import ads.event.PlayerEvent
import player.state.SourceStateStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelectedVideoQualityProcessor(
    private val sourceStore: SourceStateStore,
    private val eventEmitter: TypedEventSource,
    private val trackSelector: EmsgTrackSelector,
    scopeProvider: RemoteConfigSource
) : Disposable {

    private val scope = scopeProvider.createScope(null)
    /**
     * Because this starts at the default format, a first format equal to it emits nothing.
     */
    private var selectedQuality: VideoQuality = TrackFormatSource.DEFAULT_FORMAT
    private var isConnected = false

    init {
        scope.launch {
            sourceStore.state().connectionState.stateFlow().collect { state ->
                if (state == ConnectionState.Connected) {
                    isConnected = true
                    // Every Connected value reports this change again, even when already
                    // connected. States other than Connected and Disconnected are ignored.
                    notifyQualityChange(editor = selectedQuality, formatSource = DefaultTracks.CONNECTED_QUALITY)
                    return@collect
                }
                // Reverses only a Connected phase that is still recorded in isConnected.
                if (state == ConnectionState.Disconnected && isConnected) {
                    isConnected = false
                    notifyQualityChange(editor = DefaultTracks.CONNECTED_QUALITY, formatSource = selectedQuality)
                }
            }
        }
        scope.launch {
            this@SelectedVideoQualityProcessor.sourceStore.getSourceState().formatHolder.stateFlow().collect { newQuality ->
                if (newQuality != selectedQuality) {
                    // The track selector is invalidated on every real format change, before the
                    // event is emitted.
                    this@SelectedVideoQualityProcessor.trackSelector.invalidate()
                    // While connected, the outgoing quality is the connected one and the flag is
                    // cleared, so a later Disconnected emits nothing.
                    val oldQuality = if (isConnected) {
                        isConnected = false
                        DefaultTracks.CONNECTED_QUALITY
                    } else {
                        selectedQuality
                    }
                    notifyQualityChange(oldQuality, newQuality)
                    this@SelectedVideoQualityProcessor.selectedQuality = newQuality
                }
            }
        }
    }

    private fun notifyQualityChange(editor: VideoQuality, formatSource: VideoQuality) {
        if (formatSource != editor) {
            // editor is sent as the old quality and formatSource as the new one.
            this.eventEmitter.emit(PlayerEvent.VideoQualityChanged(editor, formatSource))
        }
    }

    override fun dispose() {
        this.scope.cancel()
    }
}
