/*
 * Calls invalidate on the track selector each time the source state's side-loaded holder or
 * audio-quality holder emits, starting once both have emitted at least once. The collection runs
 * in a scope from scopeProvider and ends when dispose cancels that scope.
 */
package app.audio

import app.lifecycle.Disposable
import app.config.RemoteConfigSource
import app.emsg.EmsgTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import player.state.SourceStateStore

class PreferredAudioProcessor(
  internal val store: SourceStateStore,
  internal val trackSelector: EmsgTrackSelector,
  scopeProvider: RemoteConfigSource,
) : Disposable {

  internal val scope: CoroutineScope = scopeProvider.createScope(null)

  init {
    scope.launch {
      CombinedAudioFlow(
              arrayOf(
                  store.getSourceState().sideLoadedHolder.asFlow(),
                  store.getSourceState().audioQualityHolder.asFlow(),
              ),
          )
          .collect(PreferredAudioCollector(this@PreferredAudioProcessor))
    }
  }

  // Emits Unit every time one of the combined flows emits
  private class CombinedAudioFlow(
    private val flows: Array<Flow<Any?>>,
  ) : Flow<Unit> {

    override suspend fun collect(
      collector: FlowCollector<Unit>,
    ) {
      // The values themselves are discarded; only the fact that one of the flows emitted is passed
      // on, as Unit.
      combine(*flows) { _: Array<Any?> -> }.collect(collector)
    }
  }

  private class PreferredAudioCollector(private val processor: PreferredAudioProcessor) :
      FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
      processor.trackSelector.invalidate()
    }
  }

  override fun dispose() {
    scope.cancel()
  }
}
