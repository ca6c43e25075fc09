package app.ads

import ads.event.PlaybackEvent
import app.error.PlaybackError
import app.playback2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class CastStateCollector(private val context: ImaAdPlayer)
    : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        when (value) {
            // Only connecting or connected states act here. A disconnect changes nothing.
            ConnectionState.CONNECTING,
            ConnectionState.CONNECTED -> {
                context.currentAdItem?.let { adBreakItem ->
                    // Ad playback is not supported while casting, so the current ad is discarded.
                    adBreakItem.adsManager?.let {
                        // This is set before discarding, so when the ad finishes the content does
                        // not resume.
                        context.canResume = false
                        context.discardAdBreak()
                        context.eventBus
                            .emit(
                                PlaybackEvent.Warning(
                                    PlaybackError.AdDiscarded,
                                    "Discarding current ad because a cast session is started. Ad playback is not supported during casting."
                                )
                            )
                    }
                }
            }
            else -> {}
        }
    }
}
