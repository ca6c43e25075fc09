/*
 * Kotlin object of static helpers. pausePlayer posts a pause, and getStartOffset reads an option.
 * applyContentDurationReplacement, also reached through replaceContentDuration, moves content on
 * after an ad by the replace duration of the ad's break.
 */
package support

import android.os.Handler
import app.ads.AdBreakController
import app.player2.PlayerApi
import app.time.TimeShiftSource2
import app.source.SourceOptions
import player.DelegatingPlayer
import player.state.ReadableStore

/**
 * Helpers shared by the ad players and the cast loaders.
 */
object AdBreakUtils {
    /**
     * Pauses the ad player on the handler's thread.
     */
    @JvmStatic
    fun pausePlayer(player: DelegatingPlayer, handler: Handler) {
        // The pause is posted, not called, so it runs later on the handler's looper and this
        // method returns at once.
        handler.post { player.pause() }
    }

    /**
     * The start offset the source options ask for, or null when they set none.
     */
    @JvmStatic
    fun getStartOffset(options: SourceOptions): Double? = options.startOffset

    /**
     * Same as [applyContentDurationReplacement], for the IMA ad player.
     */
    @JvmStatic
    fun replaceContentDuration(
        ad: AdBreakController,
        state: ReadableStore,
        source: TimeShiftSource2,
        delegate: PlayerApi,
        onApplied: () -> Unit,
    ) = applyContentDurationReplacement(ad, state, source, delegate, onApplied)

    /**
     * When the finished ad's break replaces content, moves the content on by that many seconds: a live stream by time
     * shift towards the live edge (never past it), other content by a seek from the playhead (never past the duration).
     * onApplied runs only when a replacement was applied.
     */
    @JvmStatic
    fun applyContentDurationReplacement(
        ad: AdBreakController,
        state: ReadableStore,
        source: TimeShiftSource2,
        delegate: PlayerApi,
        onApplied: () -> Unit,
    ) {
        val replaceDuration = ad.config.replaceContentDuration
        // A replace duration of 0 or less returns early, and onApplied is not called.
        if (replaceDuration <= 0.0) return
        if (delegate.isLive()) {
            // The result is capped at 0, the live edge. From -20 with 30 to replace, min(10, 0)
            // gives 0; from -60 it gives -30.
            delegate.timeShift(minOf(source.getTimeShift() + replaceDuration, 0.0))
        } else {
            // Throws ClassCastException if the stored playback time is not a Number.
            val playhead = (state.getPlaybackState().playbackTime.getValue() as Number).toDouble()
            // A playhead of 100 with 30 to replace and a duration of 120 seeks to min(130, 120) =
            // 120.
            delegate.seek(minOf(playhead + replaceDuration, source.getDuration()))
        }
        onApplied()
    }
}
