/*
 * Watches the playback state's session flow and, on each emission, converts the player's current
 * video format plus resolved source info into a quality that is dispatched to the store, reaching
 * store and player only through the shared FormatChangeTracker.
 */
package app.playback.format

import app.quality.TrackFormatConverter
import kotlinx.coroutines.flow.FlowCollector
import player.state.SourceAction2 as PlaybackAction

internal class ActiveSourceQualityCollector(
    private val resultEmitter: FormatChangeTracker
) {
    /**
     * On each active source change, stores the player's current video quality in the store.
     */
    suspend fun collect() {
        resultEmitter.store.getPlaybackState()
            .session
            .asFlow().collect(
                ActiveSourceCollector(resultEmitter)
            )
    }

    private class ActiveSourceCollector(
        private val resultEmitter: FormatChangeTracker
    ) : FlowCollector<String?> {
        /**
         * The emitted value, null included, is ignored; it only triggers a fresh read of the
         * player's format.
         */
        override suspend fun emit(value: String?) {
            val videoFormat = resultEmitter.exoPlayer.videoFormat
            // Without a video format nothing is dispatched, so the stored quality stays as it was.
            if (videoFormat == null) return
            resultEmitter.store.dispatch(
                PlaybackAction.SetPlaybackVideoQuality(
                    TrackFormatConverter.toFormat(
                        videoFormat,
                        FormatChangeTracker.resolveSourceInfo(resultEmitter)
                    )
                )
            )
        }
    }
}
