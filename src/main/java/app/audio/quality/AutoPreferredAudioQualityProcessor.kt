/*
 * Watches the store's connection state from construction on and, while disconnected, keeps a job
 * collecting the current source's audio-quality holder through AutoAudioQualityCollector.
 * Connected cancels that job, and Disconnected launches a new one in the same scope. dispose
 * cancels that scope, which ends the connection collection and any running quality job together.
 */
package app.audio.quality

import app.config.RemoteConfigSource
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import player.state.SourceStateStore

class AutoPreferredAudioQualityProcessor(
    @JvmField internal val sourceId: String,
    @JvmField internal val store: SourceStateStore,
    scopeProvider: RemoteConfigSource,
) :
    Disposable {

    private var audioQualityJob: Job? = null

    private val scope = scopeProvider.load(null)

    init {
        scope.launch {
            store.state()
                .connectionState
                .asFlow()
                .collect(ConnectionStateCollector(this@AutoPreferredAudioQualityProcessor))
        }
    }

    /**
     * The Nothing return type means this ends only by throwing, such as the cancellation caused by
     * a Connected state or by dispose.
     */
    suspend fun selectAudioQuality(): Nothing {
        store.getSourceState()
            .audioQualityHolder
            .asFlow()
            .collect(AutoAudioQualityCollector<Any?>(this))
    }

    override fun dispose() {
        scope.cancel()
    }

    class ConnectionStateCollector(private val processor: AutoPreferredAudioQualityProcessor) :
        FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            if (value == ConnectionState.Connected) {
                processor.audioQualityJob?.cancel()
            } else if (value == ConnectionState.Disconnected) {
                processor.audioQualityJob = processor.scope.launch {
                    processor.selectAudioQuality()
                }
            }
        }
    }
}
