/*
 * Runs a loop every 25 ms while the scope is active and, during live playback only, steers the
 * latency toward a target by asking the controller to seek. Each live pass first adds the drift
 * caused by a playback speed other than 1 to the controller's pendingSeekOffset. It then compares
 * the wanted time shift with the current one, using the catch-up config when the result is
 * negative and the fallback config when it is positive. lastSeekTime and pendingSeekOffset live on
 * the controller and carry over from one pass to the next.
 */
package app.time

import app.measurement.TimeUtils as TimeUnits
import app.media.model.MediaKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min

class AdjustLatencyPlaybackJob internal constructor(private val scope: CoroutineScope, private val service: LiveTimeShiftController) {
    suspend fun run() {
        while (scope.isActive) {
            if (service.playbackService.isLive) {
                var seeked = false

                // Account for the time shift caused by a playback speed other than 1
                val now = service.timeProvider.getCurrentTime()
                // lastSeekTime is updated on every live pass, so nowSpan is the time since the
                // previous pass, normally about one 25 ms loop delay.
                val nowSpan = now - service.lastSeekTime
                service.lastSeekTime = now
                if (nowSpan <= 75L) {
                    // Larger gaps between two iterations are ignored
                    val playbackSpeed = service.playbackService.playbackSpeed
                    if (playbackSpeed != 1.0f) {
                        val spanSeconds = TimeUnits.toSeconds(nowSpan)
                        val actualPlaybackTime = spanSeconds * playbackSpeed
                        // Example: a 50 ms span at speed 1.2 plays 0.06 s in 0.05 s, so 0.01 is
                        // subtracted; at speed 0.8 it adds 0.01.
                        service.pendingSeekOffset += spanSeconds - actualPlaybackTime
                        if (service.pendingSeekOffset == 0.0) service.pendingSeekOffset =
                            -1.0 // Never keep an offset of exactly zero
                    }
                }

                // Negated so it shares the sign of targetLatency and pendingSeekOffset in the
                // subtraction below.
                val currentTimeShift = -service.liveEdgeProvider.getCurrentTimeShift()
                service.configuredTimeShift?.also { configuredTimeShift ->
                    val absTimeShift = if (service.pendingSeekOffset < 0) configuredTimeShift.targetLatency else service.pendingSeekOffset
                    // Example: a target of 3.0 with a current shift of 5.0 gives -2.0 and the
                    // catch-up path, while a current shift of 1.0 gives 2.0 and the fallback path.
                    val liveOffset = absTimeShift - currentTimeShift
                    if (liveOffset < 0.0) {
                        // Only seek once both audio and video have more than 0.5s buffered
                        service.bufferGuard.run {
                            // If either level is 0.5 or lower, no seek is attempted and seeked
                            // stays false.
                            if (min(bufferLevelFor(MediaKind.Audio).level, bufferLevelFor(MediaKind.Video).level) > 0.5) {
                                seeked = service.seekIfOutOfRange(liveOffset, configuredTimeShift.catchupConfig, configuredTimeShift)
                            }
                        }
                    } else if (liveOffset > 0.0) {
                        seeked = service.seekIfOutOfRange(liveOffset, configuredTimeShift.fallbackConfig, configuredTimeShift)
                    }
                    // Also reached when liveOffset is exactly 0.0 or the buffer check fails.
                    if (!seeked) {
                        service.playbackService.setVolume(0f)
                    }
                }

                // Runs even when configuredTimeShift is null.
                LiveTimeShiftController.emitTimeShiftIfBehind(service)
            }
            delay(25L)
        }
    }
}
