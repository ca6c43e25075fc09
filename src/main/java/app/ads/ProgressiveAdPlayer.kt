package app.ads

import android.os.Handler
import app.config.RemoteConfigSource
import app.drawable.CoroutineScopes
import app.measurement.AdItemStatusUtils
import app.logging.Diagnostics
import app.player2.PlayerApi
import app.time.TimeShiftSource2
import ads.event.Event
import ads.event.PlaybackEvent
import app.event.LocalEventSource
import auth.AdUtils
import player.DelegatingPlayer
import player.state.PlayerActions
import player.state.ReadableStore
import support.AdBreakUtils
import tasks.PlayerRunnable
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * Plays progressive ad creatives on the player.
 */
internal class ProgressiveAdPlayer constructor(
    @JvmField internal val player: DelegatingPlayer,
    @JvmField internal val handler: Handler,
    @JvmField internal val playerServices: ReadableStore,
    remoteConfigSource: RemoteConfigSource,
    private val contentSource: TimeShiftSource2,
    private val adRequestConfig: PlayerApi,
    private val sessionState: AdErrorForwarder,
    @JvmField internal val eventEmitter: LocalEventSource,
    private val adConfigs: AdItemFactory
) : AdPlayback {

    private val scope = remoteConfigSource.load("ProgressiveAdPlayer")
    private val adQueue: BlockingQueue<AdBreakController> = LinkedBlockingQueue()

    /** The AdItem that is currently playing or prepared to play. Null if there is none. */
    @JvmField internal var currentItem: AdBreakController? = null

    init {
        scope.launch {
            playerServices.state().connectionState.getFlow()
                .collect(CastStateCollector(this@ProgressiveAdPlayer))
        }
    }

    override fun requestAd(adItem: AdBreakController) {
        // Items in error or destroyed state never enter the queue.
        if (AdItemStatusUtils.isErrorOrDestroyed(adItem.state)) {
            Diagnostics.log("ad is not played because it has an error or is already destroyed: $adItem")
            return
        }

        adQueue.add(adItem)
        playNextAd()
    }

    private val itemListener: AdStatusListener = AdStatusListener(this)

    /**
     * Listeners are detached before the controller goes back to adConfigs, so the released
     * controller no longer reacts to this player.
     */
    fun resetCurrentItem() {
        val currentItem = currentItem
        if (currentItem != null) {
            // An item that failed (its waterfall ran out) ends its started break here
            sessionState.onAdFinished(currentItem)
            currentItem.removeStateListener(itemListener)
            player.removeEventHandler(currentItem.playbackErrorListener)
            currentItem.adListeners.clear()
            currentItem.setAd(null)
            currentItem.adBreak = null
            adConfigs.release(currentItem)
            this.currentItem = null
        }
    }

    fun playNextAd() {
        if (currentItem != null) {
            return
        }
        // find next ad to play
        val adItem: AdBreakController = adQueue.poll() ?: return

        val adState = adItem.state
        // Only one item is current at a time; a still-loading item becomes current and waits for
        // its state changes through itemListener.
        if (adState == LoadState.LOADING || adState == LoadState.NOT_LOADED) {

            adItem.addStateListener(itemListener)
        } else if (adState == LoadState.LOADED) {

            // we need to prepare the ad as if it was loading
            adItem.addStateListener(itemListener)

            // pause the content
            PlayerActions.pause(
                playerServices,
                eventEmitter,
                false
            )

            handler.post(MultiTaskRunnable(player, this, adItem, 0))
        } else if (adState == LoadState.DESTROYED || adState == LoadState.ERROR) {

            adItem.removeStateListener(itemListener)
            playNextAd()
            return
        }

        currentItem = adItem
    }

    fun startPlayback(adPlayer: ProgressiveAdPlayer) {
        val currentItem: AdBreakController? = adPlayer.currentItem
        if (currentItem != null) {
            val adId = UUID.randomUUID().toString()

            val duration = adPlayer.player.getDuration()
            // breakIndex selects the media file. The ad's duration is read from the player, and
            // its width and height are always 0.
            val mediaFile = currentItem.config.sources[currentItem.breakIndex]
            // A source the waterfall falls through to starts a new break: the failed one is dropped
            currentItem.adBreak = null
            currentItem.setAd(
                DefaultLinearAd(
                    0,
                    0,
                    duration,
                    adId,
                    null,
                    mediaFile.tag,
                    null,
                    null,
                    8
                )
            )

            val origContentDuration = adPlayer.contentSource.getDuration()
            val contentDuration = currentItem.resolveTime(origContentDuration)

            currentItem.adBreak = DefaultAdBreak(
                adId,
                contentDuration,
                AdUtils.asList(currentItem.ad),
                currentItem.pendingPod?.skipOffset
            )
        }

        adPlayer.player.offAll(SourceLoadHandler(adPlayer) as (Event) -> Unit)

        adPlayer.handler.post(PlayerRunnable(adPlayer.player, 1))

        // send the events and update the state
        val startedItem = adPlayer.currentItem
        // onAdStarted is sent only if an item is still current after the source handler and start
        // task were set up.
        if (startedItem != null) {
            adPlayer.sessionState.onAdStarted(startedItem)
        }
    }

    fun finishAd(notifyDone: Boolean) {

        val adItem = this.currentItem ?: return

        // remove handlers for this ad
        player.removeEventHandler(adItem.playbackErrorListener)

        val runnable = PlaybackFinishedObserver(this)
        player.offAll(runnable as (Event) -> Unit)

        // apply content duration if required
        AdBreakUtils.applyContentDurationReplacement(ad = adItem, state = playerServices, source = contentSource, delegate = adRequestConfig) {
            eventEmitter.emit(PlaybackEvent.Info("Applied ad content duration replacement."))
        }

        // resetCurrentItem notifies observers that the ad has ended, while the item still holds its ad
        resetCurrentItem()

        // notify handlers on the player that the ad has ended
        player.notifyCallbacksCompleted()

        // With notifyDone false, neither the next queued ad nor the content is started.
        if (notifyDone) {
            playNextAd()
            // Content resumes only when no queued ad has taken over by this point.
            if (currentItem == null) {
                // resume content player if no ad was automatically started
                PlayerActions.play(
                    playerServices,
                    eventEmitter
                )
            }
        }
    }

    /**
     * A current item counts as playing only once startPlayback has attached its ad, and stops
     * counting once resetCurrentItem clears it.
     */
    override fun isPlayingAd(): Boolean
        = currentItem?.ad != null

    override fun pause() {
        if (!isPlayingAd()) {
            // ignore call, might already be finished
            return
        }

        // pause prepared ad
        AdBreakUtils.pausePlayer(player = player, handler = handler)
    }

    override fun play() {
        if (!isPlayingAd()) {
            // ignore call, might already be finished
            return
        }

        // restart prepared ad
        handler.post(PlayerRunnable(player, 1))
    }

    override fun skip() {
        if (!isPlayingAd()) {
            // ignore call, might already be finished
            return
        }

        // pause prepared ad
        AdBreakUtils.pausePlayer(player = player, handler = handler)
        finishAd(notifyDone = true)
    }

    override fun release() {
        // Cancelling the scope also stops the cast state collection started in init.
        CoroutineScopes.cancel(scope)
    }
}
