/*
 * Combines the source state's mode, period and audio-track holder flows through
 * LocalAudioTracksContinuation and passes each result to AvailableAudioTracksCollector; combine
 * emits only after all three flows have produced a value.
 */
package app.audio

import kotlinx.coroutines.flow.combine

internal class AvailableAudioCombiner(
  private val processor: AvailableAudioProcessor,
) {

  suspend fun collect() {
    val codecState = processor.store.getSourceState().modeHolder.asFlow()
    val selection = processor.store.getSourceState().periodHolder.asFlow()
    val localTracksState = processor.store.getSourceState().audioTrackHolder.asFlow()

    combine(codecState, selection, localTracksState, LocalAudioTracksContinuation(null) as suspend (Any?, Any?, Any?) -> Any?)
        .collect(
            AvailableAudioTracksCollector<Any?>(processor),
        )
  }
}
