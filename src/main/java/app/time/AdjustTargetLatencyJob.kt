/*
 * Runs a loop every 100 ms that, while playback is not playing, sets the pending seek offset to
 * the negated current time shift. Once emitTimeShiftIfBehind returns true, it sets the offset to
 * 0.0 and cancels its own scope, which ends the loop.
 */
package app.time

import app.playback.PlaybackState
import app.playback.PlaybackStateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AdjustTargetLatencyJob internal constructor(private val scope: CoroutineScope, private val service: LiveTimeShiftController) {
    suspend fun run() {
        while (scope.isActive) {
            if (!PlaybackStateUtils.isPlaying(service.store.playbackState.playState.value as PlaybackState?)) {
                LiveTimeShiftController.setPendingSeekOffset(service, -service.liveEdgeProvider.getCurrentTimeShift())
            }
            if (LiveTimeShiftController.emitTimeShiftIfBehind(service)) {
                LiveTimeShiftController.setPendingSeekOffset(service, 0.0)
                scope.cancel()
            }
            delay(100L)
        }
    }
}
