/*
 * Holds the player's settings as reactive state cells and changes them only through reduce, which
 * branches on the action's type. Volume actions clamp the level to 0..100, and four other actions
 * only set or clear one volume's mute flag. Startup and restart thresholds are capped by
 * effectiveForwardTarget, so setting a new forward target also lowers any threshold above it.
 * connectionState and volume point at the same cells as remoteConnection and localVolume.
 */
package player.state

import app.playback2.ConnectionState
import app.playback2.Volume

class PlayerState(
    @JvmField val localVolume: RxState<Volume> = MutableRxState(Volume(100, false)),
    @JvmField val remoteVolume: RxState<Volume> = MutableRxState(Volume(100, false)),
    val forwardTargetBufferLevel: RxState<Double> = MutableRxState(50.0),
    val backwardTargetBufferLevel: RxState<Double> = MutableRxState(0.0),
    val startupThreshold: RxState<Double> = MutableRxState(2.5),
    val restartThreshold: RxState<Double> = MutableRxState(5.0),
    @JvmField val remoteConnection: RxState<ConnectionState> = MutableRxState(ConnectionState.Disconnected),
    val isAppInBackground: RxState<Boolean> = MutableRxState(false),
    val isDestroyed: RxState<Boolean> = MutableRxState(false),
) : StoreState<PlayerAction>() {

    /** The other settings start at their defaults; the int is the mask of parameters left at them. */
    constructor(localVolume: RxState<Volume>, defaults: Int) : this(localVolume)

    /** The remote connection and the local volume under the names most callers use. */
    @JvmField val connectionState: RxState<ConnectionState> = remoteConnection
    @JvmField val volume: RxState<Volume> = localVolume

    fun reduce(action: PlayerAction) {
        when (action) {
            is PlayerAction.SetLocalVolumeAction -> {
                // A positive level sent while muted both sets the level and clears mute; a level
                // of 0, or a volume that is not muted, keeps the current flag. Example: muted at
                // 40, action 150 gives Volume(100, false).
                if (localVolume.value.muted && action.volume > 0) {
                    localVolume.update { Volume(action.volume.coerceIn(0..100), false) }
                } else {
                    localVolume.update { Volume(action.volume.coerceIn(0..100), it.muted) }
                }
            }
            is PlayerAction.SetRemoteVolumeAction -> {
                if (remoteVolume.value.muted && action.volume > 0) {
                    remoteVolume.update { Volume(action.volume.coerceIn(0..100), false) }
                } else {
                    remoteVolume.update { Volume(action.volume.coerceIn(0..100), it.muted) }
                }
            }
            is PlayerAction.ResetAction -> localVolume.update { Volume(it.value, true) }
            is PlayerAction.ReleaseAction -> remoteVolume.update { Volume(it.value, true) }
            is PlayerAction.ClearErrorAction -> localVolume.update { Volume(it.value, false) }
            is PlayerAction.RetryAction -> remoteVolume.update { Volume(it.value, false) }
            is PlayerAction.SetForwardTargetBufferLevelAction -> {
                // Zero or negative levels are ignored. Otherwise any threshold above the new
                // effective target is pulled down to it. Example: level 3.0 gives an effective
                // target of 2.5, so restart 5.0 drops to 2.5 and startup 2.5 stays.
                if (action.level > 0.0) {
                    forwardTargetBufferLevel.update { action.level }
                    if (startupThreshold.value > effectiveForwardTarget)
                        startupThreshold.update { effectiveForwardTarget }
                    if (restartThreshold.value > effectiveForwardTarget)
                        restartThreshold.update { effectiveForwardTarget }
                }
            }
            is PlayerAction.SetStartupThresholdAction -> {
                // Only an upper cap is applied: with the default level 50.0, anything above 49.5
                // becomes 49.5, and negative values pass unchanged.
                startupThreshold.update { action.threshold.coerceAtMost(effectiveForwardTarget) }
            }
            is PlayerAction.SetRestartThresholdAction -> {
                restartThreshold.update { action.threshold.coerceAtMost(effectiveForwardTarget) }
            }
            is PlayerAction.SetBackwardTargetBufferLevelAction -> {
                // The stored level is set to 0.0 whatever the action carries.
                backwardTargetBufferLevel.update { 0.0 }
            }
            is PlayerAction.SetAppInBackgroundAction -> {
                isAppInBackground.update { action.isAppInBackground }
            }
            is PlayerAction.SetRemoteConnectionAction -> {
                remoteConnection.update { action.remoteConnection }
            }
            is PlayerAction.StopAction -> {
                isDestroyed.update { true }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Forward target buffer level less a 0.5 margin, never below zero.
    val effectiveForwardTarget: Double
        get() = (forwardTargetBufferLevel.value - 0.5).coerceAtLeast(0.0)
}
