/*
 * Queues ad break controllers and plays them one at a time over the content player. Content is
 * paused while an ad is pending and resumed once none remains. requestAd adds a controller to
 * adQueue and calls playNextAd, which moves the head into currentAdItem and then starts it, waits
 * for it through statusListener, or drops it and tries the next one. currentAdItem acts as the
 * gate: playNextAd does nothing while it is set, and finishCurrentAd, the error paths and cast
 * discards clear it before advancing. Content play/stop events and the cast connection flow,
 * subscribed in init, feed back into the same loop, and release disposes every controller still
 * held.
 */
package app.ads

import ads.event.PlaybackEvent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.room.j_2
import app.cache.FormatUtils
import app.config.RemoteConfigSource
import app.drawable.CoroutineScopes
import app.error.PlaybackError
import app.event.LocalEventSource
import app.logging.Diagnostics
import app.measurement.AdItemStatusUtils
import app.measurement.CoroutineLauncher
import app.player2.PlayerApi
import app.time.TimeShiftSource2
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import player.DelegatingPlayer
import player.config.PlayerConfig
import player.state.PlayerActions
import player.state.ReadableStore
import support.AdBreakUtils

/**
 * adEvents gets the completion callback after each finished ad, and playbackState is shared state
 * that finishCurrentAd changes only while holding its monitor.
 */
class ImaAdPlayer(
    val adEvents: DelegatingPlayer,
    val playerHolder: ReadableStore,
    logHolder: RemoteConfigSource,
    @JvmField val eventBus: LocalEventSource,
    val playerSettings: PlayerConfig,
    val durationProvider: TimeShiftSource2,
    val adContext: PlayerApi,
    @JvmField val playbackState: AdStateTracker,
    @JvmField val adItemDisposer: AdItemFactory,
) : AdPlayback, AdViewObserver {

    /**
     * Scope loaded from logHolder under the key "ImaPlayer"; it runs the connection-state
     * collector and is cancelled in release.
     */
    val coroutineScope = logHolder.load("ImaPlayer")

    /**
     * Bound to the main looper, so startAdPlayback hands the ads manager work to the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Pending controllers in arrival order; the head is taken only when currentAdItem is null.
     */
    @JvmField val adQueue = LinkedBlockingQueue<AdBreakController>()
    /**
     * The controller being loaded or played; while non-null, playNextAd returns without taking
     * another.
     */
    @JvmField var currentAdItem: AdBreakController? = null

    @JvmField var released = false

    @JvmField var adPlaying = false

    /**
     * Set when content stops outside a cast session; while true, the ad loop does not restart
     * content by itself.
     */
    @JvmField var contentPaused = false

    /**
     * False if the current ad was discarded because a cast session started;
     * the content then does not resume after the ad.
     */
    var canResume = true

    /**
     * Set when a fallback ad start was counted; finishing the current ad clears it.
     */
    @JvmField var pendingCastSwitch = false

    /**
     * Set when the playback position already passed a cue point of the current ad break.
     */
    @JvmField var contentResumePending = false

    /**
     * startAdPlayback casts this to FallbackAdListener, so any other non-null type assigned here
     * throws there.
     */
    @JvmField var adLoadListener: AdLoadListener? = null

    /**
     * Attached by playNextAd to a controller that is not loaded yet; it removes itself on the
     * first LOADED, error or destroyed state, so each registration fires once.
     */
    val statusListener = object : AdStateListener {

        override fun onAdStateChanged(scheduledAdItem: AdBreakController, status: LoadState) {
            if (status == LoadState.LOADED) {
                scheduledAdItem.removeStateListener(this)
                attachAdListeners(scheduledAdItem)
                // Listeners are attached before the start so the ad's events reach the handlers;
                // this call may clear currentAdItem and advance, and the play check below sees
                // that result.
                startAdPlaybackIfReady()

                if (!isPlayingAd() && !contentPaused) {
                    // No ad is pending anymore, so the content continues.
                    PlayerActions.play(playerHolder, eventBus)
                }
            } else if (AdItemStatusUtils.isErrorOrDestroyed(status)) {
                scheduledAdItem.removeStateListener(this)
                // The slot must be cleared first, otherwise playNextAd would return at once.
                currentAdItem = null
                playNextAd()

                if (!isPlayingAd() && !contentPaused) {
                    // No ad is pending anymore, so the content continues.
                    PlayerActions.play(playerHolder, eventBus)
                }
            }
        }
    }

    /**
     * Handlers and the collector are registered at construction, so content events reach the loop
     * before any ad is requested.
     */
    init {
        eventBus.on(PlaybackEvent.Play::class, PlayHandler(this) as (PlaybackEvent.Play) -> Unit)
        eventBus.on(
            PlaybackEvent.Unmuted::class,
            PlaybackFinishedHandler(this) as (PlaybackEvent.Unmuted) -> Unit
        )

        coroutineScope.launch {
            playerHolder.state().connectionState.getFlow()
                .collect(CastStateCollector(this@ImaAdPlayer))
        }
    }

    /**
     * Discards the current ad break.
     */
    fun discardAdBreak() {
        // Without a current item or ads manager nothing is discarded or emitted; currentAdItem is
        // left set and callers clear it themselves.
        val item = currentAdItem ?: return

        val adsManager = item.adsManager

        if (adsManager != null) {
            // A controller without cue points has its manager destroyed; otherwise only the
            // current break is discarded and the manager stays for later cue points.
            if (item.hasNoCuePoints()) {
                adsManager.destroy()
            } else {
                adsManager.discardAdBreak()
            }

            // Only a linear ad reference is cleared; a non-linear one stays attached.
            if (item.ad?.isLinear ?: false) {
                item.ad = null
            }

            val message = "The IMA ad break ${item.config} was discarded."
            AdLogger.getLogger().info(message)

            // Notify listeners.
            eventBus.emit(PlaybackEvent.Info(message))
        }
    }

    fun attachAdListeners(adBreakController: AdBreakController) {
        // Each call appends a fresh error and event handler; requestAd covers controllers already
        // loaded, statusListener those that load later.
        adBreakController.errorListeners.add(AdErrorHandler(this, adBreakController))
        adBreakController.eventListeners.add(AdEventHandler(this, adBreakController))
    }

    fun startAdPlayback(adBreakController: AdBreakController) {
        // Without an ads manager nothing starts and currentAdItem stays set.
        val adsManager = adBreakController.adsManager ?: return

        // The fallback listener is pointed at this controller before the start is posted.
        adLoadListener?.apply {
            (this as FallbackAdListener).scheduledAdItem = adBreakController
        }

        // Hand the ads manager over to the main thread.
        CoroutineLauncher.runOnHandler(handler, j_2(adsManager, 4))
    }

    fun playNextAd() {
        // Recursive calls on discard and error keep draining the queue until one item plays or
        // waits, or the queue is empty.
        if (currentAdItem != null) {
            // The current ad was not finished yet.
            return
        }

        if (adQueue.peek() == null) {
            // There are no more ads in the queue.
            return
        }

        // The null check covers the queue emptying between peek and poll.
        currentAdItem = adQueue.poll() ?: return

        // While casting is connected or connecting and discardAdsWhileCasting is on, each dequeued
        // break is discarded and the next one tried, so the queue drains without pausing content.
        if (FormatUtils.isConnectedOrConnecting(playerHolder.state().connectionState.getValue())
            && playerSettings.tweaksConfig.discardAdsWhileCasting
        ) {
            // Ads are not played while casting.
            discardAdBreak()
            currentAdItem = null
            playNextAd()

            return
        }

        val scheduledAdItem = currentAdItem ?: return
        when (scheduledAdItem.state) {
            // Ad item was loaded already.
            LoadState.LOADED -> {
                // Content pauses only if the break starts now; a loaded break still waiting for a
                // cue point leaves content running.
                if (scheduledAdItem.hasNoCuePoints() || scheduledAdItem.adBreakReady) {
                    PlayerActions.pause(playerHolder, eventBus, false)
                }

                startAdPlaybackIfReady()
            }
            // The ad item was not loaded yet.
            LoadState.NOT_LOADED, LoadState.LOADING -> {
                // Content is paused while waiting; statusListener continues the flow once loading
                // ends.
                scheduledAdItem.addStateListener(statusListener)
                PlayerActions.pause(playerHolder, eventBus, false)
            }
            // Request to play the ad cannot be fulfilled.
            LoadState.ERROR,
            LoadState.DESTROYED -> {
                currentAdItem = null
                playNextAd()
            }
            else -> {
                // The item stays in currentAdItem, so later ads stay blocked until something
                // clears it.
                val errorMessage =
                    "playNextAd: The ad's current status is not explicitly handled: ${scheduledAdItem.state}"
                Diagnostics.log(errorMessage)
                AdLogger.getLogger().error(errorMessage)
            }

        }
    }

    /**
     * Breaks without cue points, or marked ready, start at once; otherwise the code checks whether
     * playback already passed a cue point.
     */
    fun startAdPlaybackIfReady() {
        val currentAdBreak = currentAdItem ?: return

        if (currentAdBreak.hasNoCuePoints()) {
            // Start the current ad item.
            startAdPlayback(currentAdBreak)
        } else if (currentAdBreak.adBreakReady) {
            // The ready flag is consumed so that a later call does not start the same break again.
            currentAdBreak.adBreakReady = false
            // Start the current ad item.
            startAdPlayback(currentAdBreak)
        } else {
            // Example: cue points [-1, 30], progress 45, duration 120; -1 maps to 120, which is
            // not ≤ 45, and 30 matches, so contentResumePending becomes true unless the fetch
            // failed. With progress 10 nothing matches, the slot is cleared and the next queued ad
            // is tried.
            val progress = playerHolder.getPlaybackState().playbackTime.getValue()
            val duration = durationProvider.getDuration().let {
                if (it == 1.0) {
                    0.0
                } else {
                    it
                }
            }

            fun getStartTimeSeconds(
                cuePointSeconds: Float,
                postRollExclusiveSeconds: Float
            ): Float {
                if (cuePointSeconds < 0f) {
                    // A negative cue point marks a post-roll; it starts at the content duration.
                    return postRollExclusiveSeconds
                }
                return cuePointSeconds
            }

            var ad: AdBreakController? = null
            currentAdItem?.let {
                val point = it.adsManager?.adCuePoints?.find { cuePoint ->
                    getStartTimeSeconds(cuePoint, duration.toFloat()).toDouble() <= progress.toDouble()
                }
                if (point != null) {
                    ad = it

                    // The playback position already passed one of the ad break's cue points.
                    contentResumePending = !it.adBreakFetchFailed

                    ad!!.adBreakFetchFailed = false
                }
            }

            if (ad != null) {
                // The matching break leaves the slot, but no next ad is pulled here.
                currentAdItem = null

                return;
            }

            // Try the next ad
            currentAdItem = null
            playNextAd()
        }
    }

    override fun pause() {
        currentAdItem?.adsManager?.pause()
    }

    override fun play() {
        currentAdItem?.adsManager?.resume()
    }

    override fun release() {
        // Sets released, unsubscribes the handlers and cancels the scope, then disposes the
        // current controller and drains the queue, disposing each one.
        released = true
        eventBus.off(PlayObserver(this) as (PlaybackEvent.Play) -> Unit)
        eventBus.off(PlaybackFinishedAdapter2(this) as (PlaybackEvent.Unmuted) -> Unit)

        CoroutineScopes.cancel(coroutineScope)
        currentAdItem?.let { adItemDisposer.release(it) }
        while (adQueue.peek() != null) {
            adQueue.poll()?.let {
                adItemDisposer.release(it)
            }
        }
    }

    override fun skip() {
        // No-op without a current item or ads manager; otherwise the manager skips and a linear ad
        // reference is cleared.
        val item = currentAdItem ?: return

        val adsManager = item.adsManager ?: return
        adsManager.skip()

        if (item.ad?.isLinear ?: false) {
            item.ad = null
        }
    }

    fun finishCurrentAd() {
        // Content duration replacement runs while currentAdItem still points at the finished
        // break.
        currentAdItem?.let { item ->
            AdBreakUtils.replaceContentDuration(
                item,
                playerHolder,
                durationProvider,
                adContext
            ) {
                eventBus.emit(PlaybackEvent.Info("Applied ad content duration replacement."))
            }
        }

        // adBreak is read before it is cleared so it can be sent with AdBreakFinished.
        val adBreak = currentAdItem?.adBreak
        currentAdItem?.adBreak = null

        currentAdItem = null

        pendingCastSwitch = false
        // Under the tracker's lock, AdBreakFinished is emitted only when the state changes to 1,
        // so repeated finishes emit it once.
        synchronized(playbackState) {
            if (playbackState.state != 1) {
                playbackState.state = 1
                playbackState.eventEmitter.emit(PlaybackEvent.AdBreakFinished(adBreak))
            }
        }

        adEvents.notifyCallbacksCompleted()

        // When canResume is false, no next ad is pulled and content is not restarted; the flag is
        // reset to true so this suppression applies to one finish only.
        if (canResume) {
            playNextAd()

            if (!isPlayingAd() && !contentPaused) {
                PlayerActions.play(playerHolder, eventBus)
            }
        } else {
            AdLogger.getLogger().info("Resume after ad was prevented.")
            canResume = true
        }
    }

    override fun isPlayingAd(): Boolean {
            // True while a passed cue point is pending, a break occupies the slot, or breaks are
            // still queued.
            if (contentResumePending) {
                return true
            }

            if (currentAdItem != null) {
                // There is a currently visible ad.
                return true
            }

            // Ads are still queued.
            return !adQueue.isEmpty()
        }

    override fun reparent(from: ViewGroup?, to: ViewGroup?) {
        val item = currentAdItem ?: return
        val adLoaded = item.loaded
        val hasAdView = to != null

        // Discards when the loaded flag disagrees with having a target container, such as a loaded
        // ad moving to null or an unloaded ad gaining a container; currentAdItem stays set.
        if (adLoaded != hasAdView) {
            discardAdBreak()
            eventBus.emit(
                PlaybackEvent.Warning(PlaybackError.AdDiscarded, "Discarding current ad because the ad view group changed since the ad was loaded.")
            )
        }
    }

    override fun requestAd(adBreakController: AdBreakController) {
        val state = adBreakController.state
        // Errored or destroyed controllers are never queued.
        if (AdItemStatusUtils.isErrorOrDestroyed(state)) {
            // The ad item has an error or was destroyed already.
            Diagnostics.log("ad is not played because it has an error or is already destroyed: $adBreakController")
            return
        }

        // Loaded controllers get listeners now, because statusListener attaches them only on the
        // change to LOADED.
        if (adBreakController.state == LoadState.LOADED) {
            // Register ad event listeners.
            attachAdListeners(adBreakController)
        }

        adQueue.add(adBreakController)
        playNextAd()
    }

    /**
     * Both handlers are ignored while casting is connected or connecting; otherwise they set or
     * clear contentPaused and rerun playNextAd.
     */
    companion object {
        @JvmStatic
        fun onContentPlaybackStarted(it: ImaAdPlayer) {
            if (!FormatUtils.isConnectedOrConnecting(it.playerHolder.state().connectionState.getValue())) {
                it.contentPaused = false
                it.playNextAd()
            }
        }

        @JvmStatic
        fun onContentPlaybackStopped(it: ImaAdPlayer) {
            if (!FormatUtils.isConnectedOrConnecting(it.playerHolder.state().connectionState.getValue())) {
                it.contentPaused = true
                it.playNextAd()
            }
        }
    }
}
