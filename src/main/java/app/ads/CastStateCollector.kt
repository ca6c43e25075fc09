package app.ads

import ads.event.PlayerEvent
import app.error.PlaybackError
import app.playback2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import support.AdBreakUtils

internal class CastStateCollector(private val adPlayer: ProgressiveAdPlayer) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        when (value) {
            ConnectionState.CONNECTING, ConnectionState.CONNECTED -> {

                // Only an ad that is actually playing is discarded; other connection states are
                // ignored.
                if (adPlayer.isPlayingAd) {

                    // we do not support ads over cast - so the ad is cancelled instead
                    AdBreakUtils.pausePlayer(player = adPlayer.player, handler = adPlayer.handler)

                    adPlayer.eventEmitter.emit(
                        PlayerEvent.Warning(
                            error = PlaybackError.AdDiscarded,
                            message = "Discarding current ad because a cast session is started. Ad playback is not supported during casting."
                        )
                    )
                    // notifyDone is false, so no queued ad starts and content is not resumed while
                    // a cast session begins.
                    adPlayer.finishAd(notifyDone = false)
                }
            }
            else -> { }
        }
    }

}
