/*
 * Combines the source state's buffered-holder and remote-tracks-holder flows through
 * RemoteAudioTracksContinuation and hands every combined value to RemoteAudioTracksCollector,
 * suspending until that combined flow ends or is cancelled.
 */
package app.audio

import kotlinx.coroutines.flow.combine

internal class AvailableAudioCollector(
  private val processor: AvailableAudioProcessor,
) {

  suspend fun collect() {
    val endpointSettings = processor.store.getSourceState().bufferedHolder.asFlow()
    val remoteEndpoint = processor.store.getSourceState().remoteTracksHolder.asFlow()

    combine(endpointSettings, remoteEndpoint, RemoteAudioTracksContinuation(null) as suspend (Any?, Any?) -> Any?)
        .collect(
            RemoteAudioTracksCollector<Any?>(processor),
        )
  }
}
