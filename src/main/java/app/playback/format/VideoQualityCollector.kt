/*
 * Turns the store's playback video quality flow into VideoPlaybackQualityChanged events on the
 * tracker's event emitter, each carrying the value held in the tracker's job field next to the new
 * quality.
 */
package app.playback.format

import ads.event.PlaybackEvent
import kotlinx.coroutines.flow.FlowCollector
import video.quality.VideoQuality

/**
 * Emits a video playback quality change event for each video quality update in the store.
 */
internal class VideoQualityCollector(
    private val resultEmitter: FormatChangeTracker
)  {
    suspend fun collect() {
        yq.k_2(
            resultEmitter.store.getPlaybackState()
                .playbackVideoQuality
                .asFlow()
        ).collect(StoreUpdateCollector(resultEmitter))
    }

    private class StoreUpdateCollector(
        private val resultEmitter: FormatChangeTracker
    ) : FlowCollector<VideoQuality> {
        override suspend fun emit(value: VideoQuality) {
            resultEmitter.eventEmitter.emit(
                PlaybackEvent.VideoPlaybackQualityChanged(
                    resultEmitter.job,
                    value
                )
            )
            // Updated only after emitting, so each event carries the value stored by the emission
            // before it.
            resultEmitter.job = value
        }
    }
}
