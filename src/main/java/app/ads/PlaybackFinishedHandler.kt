package app.ads

import ads.event.PlayerEvent

internal class PlaybackFinishedHandler(private val receiver: ProgressiveAdPlayer) : Function1<PlayerEvent.PlaybackFinished, Unit> {
    override operator fun invoke(p1: PlayerEvent.PlaybackFinished) {
        // Skip and cast handling may already have finished the ad, so it is not finished twice.
        if (receiver.isPlayingAd) {
            receiver.finishAd(true)
        }
    }
}
