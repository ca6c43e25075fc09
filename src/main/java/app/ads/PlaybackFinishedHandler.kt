/*
 * On an Unmuted event, finishes the playing progressive ad with notifyDone, so queued ads or
 * content continue.
 */
package app.ads

import ads.event.PlaybackEvent

internal class ProgressivePlaybackFinishedHandler(private val receiver: ProgressiveAdPlayer) : Function1<PlaybackEvent.Unmuted, Unit> {
    override operator fun invoke(p1: PlaybackEvent.Unmuted) {
        if (receiver.isPlayingAd()) {
            receiver.finishAd(true)
        }
    }
}
