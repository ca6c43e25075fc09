/*
 * Tracks where the live edge of the active source's live window lies and turns it into time-shift
 * bounds. A coroutine follows the playback state's source ids. On each new id it clears the stored
 * capture, cancels the previous inner job and starts collecting that source store's
 * LiveWindowInformation values into a LiveEdgeCaptureCollector bound to this provider.
 * computeLiveEdgeTime extrapolates from liveWindow when one is set. The three TimeShiftSource
 * getters read the current window info through findLiveWindowInfo and return 0.0 when there is
 * none, and dispose cancels the scope with both jobs.
 */
package app.time

import app.config.RemoteConfigSource
import app.player.PlayerApi
import app.schedule.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import player.config.PlayerConfig
import player.state.ReadableStore
import player.state.PlayerStoreState
import player.state.collectSourceIds

class DefaultLiveEdgeProvider(
    private val store: ReadableStore,
    private val exoPlayer: PlayerApi,
    private val timeProvider: Clock,
    scopeProvider: RemoteConfigSource,
    private val playerConfig: PlayerConfig,
) : TimeShiftSource {
    private val scope = scopeProvider.load(null)

    /**
     * Live-edge capture for the current source, reset to null on every source change; while it is
     * null, computeLiveEdgeTime falls back to the window's suggested edge.
     */
    @JvmField var liveWindow: LiveEdgeCapture? = null

    init {
        scope.launch {
            var liveEdgeResetJob: Job? = null
            store.getPlaybackState().collectSourceIds { sourceId ->
                liveEdgeResetJob?.cancel()
                liveWindow = null
                liveEdgeResetJob =
                    scope.launch {
                        yq.p_2(
                            store.findStore(PlayerStoreState::class, sourceId)
                                .errorHolder
                                .asFlow()
                                .filterIsInstance<LiveWindowInformation>()
                        ).collect(LiveEdgeCaptureCollector<LiveWindowInformation>(this@DefaultLiveEdgeProvider))
                    }
            }
        }
    }

    /**
     * With no capture yet, this returns the window's suggested edge. Otherwise, e.g.
     * defaultPositionInSession 100 s captured at 1000 s, now 1010 s, window offset in the session
     * 60 s gives 100 + 10 - 60 = 50 s.
     */
    fun computeLiveEdgeTime(liveWindowInfo: LiveWindowInformation): Millis {
        val capture =
            liveWindow
                ?: return liveWindowInfo.suggestedLiveEdgeInWindow
        val epochOffset = liveWindowInfo.elapsedRealTimeEpochOffset
        // With an epoch offset, elapsed realtime is turned into epoch time by adding the offset;
        // without one, the clock's currentTime is used instead.
        val currentTime =
            if (epochOffset != null) {
                epochOffset + timeProvider.elapsedRealtime
            } else {
                timeProvider.currentTime
            }
        val delta = currentTime - capture.captureTimestamp
        // Subtracting the window's offset in the session turns a session position into a position
        // inside the current window.
        return capture.defaultPositionInSession + delta - timing.WindowTimeCalculator.windowOffsetInSession(liveWindowInfo)
    }

    fun findLiveWindowInfo(): LiveWindowInformation? {
        // If the holder's value is not a LiveWindowInformation, the safe cast makes the result
        // null.
        return store.findStore(PlayerStoreState::class, store.getPlaybackState().session.value as String?)
            .errorHolder
            .value as? LiveWindowInformation
    }

    override fun getMaxTimeShift(): Seconds {
        return findLiveWindowInfo()?.takeIf { playerConfig.playbackConfig.timeShift }?.let {
            // For example, a suggested edge of -30000 ms gives 30 s; with minTimeShiftBufferDepth
            // 20 that is over the limit, so the result falls to 0.0, as it does when time shift is
            // off or no window info exists.
            val maxTimeShift = (-it.suggestedLiveEdgeInWindow).asSeconds()
            maxTimeShift.takeIf { timeShift ->
                timeShift <= playerConfig.liveConfig.minTimeShiftBufferDepth
            }
        } ?: 0.0
    }

    override fun getCurrentTimeShift(): Seconds {
        val currentPosition = findLiveWindowInfo()?.let { liveWindowState ->
            exoPlayer.getCurrentPosition() - computeLiveEdgeTime(liveWindowState)
        }
        return currentPosition?.asSeconds() ?: 0.0
    }

    override fun getMinTimeShift(): Seconds {
        return findLiveWindowInfo()?.let { liveWindowInfo ->
            computeLiveEdgeTime(liveWindowInfo).asSeconds()
        } ?: 0.0
    }

    override fun dispose() {
        scope.cancel()
    }
}
