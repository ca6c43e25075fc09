/*
 * Discards any ad in progress when a cast session is connecting or connected, because ads are not
 * played while casting. Each instance wraps exactly one player, progressive or IMA, chosen by the
 * public constructor used. The progressive path pauses the player, warns with AdDiscarded and ends
 * the ad, while the IMA path blocks resuming, discards the break and sends the same warning.
 */
package app.ads

import ads.event.PlaybackEvent
import app.error.PlaybackError
import app.playback2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import support.AdBreakUtils

internal class CastStateCollector private constructor(
    private val adPlayer: ProgressiveAdPlayer?,
    private val context: ImaAdPlayer?,
) : FlowCollector<ConnectionState> {

    constructor(adPlayer: ProgressiveAdPlayer) : this(adPlayer, null)

    constructor(context: ImaAdPlayer) : this(null, context)

    override suspend fun emit(value: ConnectionState) {
        // Any other connection state is ignored.
        when (value) {
            ConnectionState.Connecting, ConnectionState.Connected -> {
                // The !! holds because each public constructor sets exactly one of the two
                // players.
                val adPlayer = adPlayer ?: return emitIma(context!!)

                if (adPlayer.isPlayingAd()) {

                    // we do not support ads over cast - so the ad is cancelled instead
                    AdBreakUtils.pausePlayer(player = adPlayer.player, handler = adPlayer.handler)

                    adPlayer.eventEmitter.emit(
                        PlaybackEvent.Warning(
                            PlaybackError.AdDiscarded,
                            "Discarding current ad because a cast session is started. Ad playback is not supported during casting."
                        )
                    )
                    // With notifyDone false, finishAd neither starts the next queued ad nor
                    // resumes content.
                    adPlayer.finishAd(notifyDone = false)
                }
            }
            else -> { }
        }
    }

    private fun emitIma(context: ImaAdPlayer) {
        // Without a current item or an adsManager, nothing is discarded or emitted.
        context.currentAdItem?.let { adBreakItem ->
            // Ad playback is not supported while casting, so the current ad is discarded.
            adBreakItem.adsManager?.let {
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

}
