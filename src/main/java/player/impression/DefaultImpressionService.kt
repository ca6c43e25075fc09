/*
 * Listens for playback events and, when playback starts or resumes, sends an impression request to
 * a licensing endpoint, emitting an Impression event on success. An AtomicBoolean gate lets
 * trySendImpression through once until an Unmuted or PlaylistTransition event reopens it. A failed
 * send saves its timestamp in the "timestamps" string set in SharedPreferences, and the next
 * success drains that set and resends each entry with fromStorage true. dispose cancels the
 * coroutine scope, unsubscribes the handlers and sets pausePlayback, which each handler and the
 * success path check before acting.
 */
package player.impression

import android.content.SharedPreferences
import app.analytics.ImpressionData
import app.cache.FormatUtils
import app.config.RemoteConfigSource
import app.event.LocalEventSource
import app.logging.Diagnostics
import app.playback.PlaybackState
import app.player2.ContentType
import app.player2.LicenseKeyHolder
import app.player2.Message2
import app.player2.PlaybackSession
import app.player2.PlaylistLoader
import app.player2.fetch
import app.schedule.Clock
import app.serialization.defaultJson
import app.playback.PlaybackStateUtils
import ads.event.PlaybackEvent
import java.net.URL
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import player.state.ReadableStore

/**
 * Sends impression requests to the licensing server.
 * Persists failed impressions to SharedPreferences and resends them after the next successful request.
 *
 * @property configService Provides package name, platform and stream identifiers
 * @property httpService HTTP service for sending requests
 * @property timeProvider Provides the current time
 */
class DefaultImpressionService(
    scopeProvider: RemoteConfigSource,
    private val store: ReadableStore,
    private val eventEmitter: LocalEventSource,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: PlaybackSession,
    private val sharedPreferences: SharedPreferences,
    private val httpService: PlaylistLoader,
    private val timeProvider: Clock
) : PlayerLoader {

    /**
     * Every send launches in this scope, so cancelling it in dispose stops pending sends.
     */
    private val application: CoroutineScope = scopeProvider.createScope(null)
    /**
     * Only dispose sets this; once true, handlers do nothing and a late success skips emitting and
     * draining.
     */
    private var pausePlayback: Boolean = false

    /** Guards concurrent impression sends via compareAndSet. */
    private val sending: AtomicBoolean = AtomicBoolean()

    init {
        this.sending.set(false)

        // Bound references are paired with the identical unsubscribe calls in dispose.
        this.eventEmitter.subscribeTypedHandler(PlaybackEvent.Playing::class, ::onPlaying)
        this.eventEmitter.subscribeTypedHandler(PlaybackEvent.CastStopped::class, ::onCastStopped)
        this.eventEmitter.subscribeTypedHandler(PlaybackEvent.AdStarted::class, ::onAdStarted)
        this.eventEmitter.subscribeTypedHandler(PlaybackEvent.Unmuted::class, ::onPlaybackFinished)
        this.eventEmitter.subscribeTypedHandler(PlaybackEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    /** Play trigger — only if stream isn't already connected. */
    private fun onPlaying(event: PlaybackEvent.Playing) {
        if (this.pausePlayback) { return }
        // Sends only when the connection state is neither connected nor connecting.
        if (!FormatUtils.isConnectedOrConnecting(this.store.state().connectionState.value)) {
            this.trySendImpression()
        }
    }

    /** Cast stop trigger — sends only while stalled or playing. */
    private fun onCastStopped(event: PlaybackEvent.CastStopped) {
        if (this.pausePlayback) { return }
        // A cast stop counts only if local playback is stalled or playing.
        val stateStore = listOf(PlaybackState.Stalled, PlaybackState.Playing)
        if (stateStore.contains(this.store.getPlaybackState().playState.value)) {
            this.trySendImpression()
        }
    }

    private fun onAdStarted(event: PlaybackEvent.AdStarted) {
        if (this.pausePlayback) { return }
        // An ad start always tries to send, still subject to the sending gate.
        this.trySendImpression()
    }

    private fun onPlaybackFinished(event: PlaybackEvent.Unmuted) {
        if (this.pausePlayback) { return }
        // Reopens the gate without sending, so the next trigger can send.
        this.sending.set(false)
    }

    /** Resets send guard and retries if playback is active. */
    private fun onPlaylistTransition(event: PlaybackEvent.PlaylistTransition) {
        if (this.pausePlayback) { return }
        // Reopening and then sending right away while playing gives each playlist item its own
        // impression.
        this.sending.set(false)
        if (PlaybackStateUtils.isPlaying(this.store.getPlaybackState().playState.value)) {
            this.trySendImpression()
        }
    }

    /**
     * Sends impression HTTP request and manages local persistence.
     * Success: emits an impression event (unless resent from storage) and resends stored timestamps.
     * Failure: saves timestamp to SharedPreferences for deferred retry.
     */
    fun sendImpression(timestamp: Long?, fromStorage: Boolean) {
        // Runs before the session fields below are read.
        this.configService.reset()
        val domain       = this.configService.packageName
        val apiKey       = this.licenseKeyHolder.key
        val platformName = this.configService.sessionId
        val version      = "3.44.0"
        val sessionId    = this.configService.sourceUri
        // With sourceUri "abc" and mimeType "hls", stream becomes "abc:hls"; a null mimeType gives
        // "abc".
        val stream       = this.configService.mimeType?.let { ":${it}" } ?: ""

        // Live sends pass a null timestamp; resends from storage carry the saved value.
        val payload = ImpressionRequest(
            version   = version,
            domain    = domain,
            key       = apiKey,
            platform  = platformName,
            timestamp = timestamp,
            stream    = "${sessionId}$stream",
            fromStorage = fromStorage
        )

        this.application.launch {
            val impressionEndpoint = "https://licensing.player.example/impression"
            // Any exception from encoding, URL building or the fetch becomes a DefaultMessage,
            // which the code below treats as a failure.
            val callback = try {
                val payloadJson = defaultJson.encodeToString(payload)
                httpService.fetch(
                    url = URL(impressionEndpoint),
                    contentType = ContentType.Json,
                    body = payloadJson
                )
            } catch (exception: Throwable) {
                val logEntry = "Could not send impression request. Cause: $exception"
                Diagnostics.log(logEntry)
                logger.error(logEntry)
                Message2.DefaultMessage(null, 1)
            }

            // Only ExplicitMessage counts as success; any other Message2 type is neither emitted
            // nor persisted.
            if (callback is Message2.ExplicitMessage) {
                // Success
                if (pausePlayback) { return@launch }

                // Only live sends emit the analytics event; resends of stored timestamps do not.
                if (!payload.fromStorage) {
                    val analyticsData = ImpressionData(
                        payload.version,
                        payload.domain,
                        payload.key,
                        payload.platform
                    )
                    eventEmitter.emit(PlaybackEvent.Impression(analyticsData))
                }

                // Locking on the service keeps this drain from interleaving with the failure
                // append. The set is read and cleared first, so a resend that fails again writes
                // to a fresh set.
                synchronized(this@DefaultImpressionService) {
                    val stored = sharedPreferences.getStringSet("timestamps", HashSet())!!
                    sharedPreferences.edit().remove("timestamps").apply()
                    for (timestamp in stored) {
                        // Each call launches its own coroutine, so no send runs inside this lock.
                        sendImpression(timestamp.toLong(), true)
                    }
                }
            } else if (callback is Message2.DefaultMessage) {
                // Failure — persist for retry.
                val resolvedTimestamp = payload.timestamp
                // A null or non-positive timestamp, such as a live send's null, is stored as the
                // current time; a resent 1700 stays 1700.
                val persistTime = if (resolvedTimestamp != null && resolvedTimestamp > 0) {
                    resolvedTimestamp
                } else {
                    timeProvider.currentTime
                }
                synchronized(this@DefaultImpressionService) {
                    val stored = sharedPreferences.getStringSet("timestamps", HashSet())!!
                    // The set is a union of strings, so two failures with the same time keep one
                    // entry.
                    val updated = stored + persistTime.toString()
                    // commit writes synchronously, unlike the apply used when draining.
                    sharedPreferences.edit().putStringSet("timestamps", updated).commit()
                }
            }
        }
    }

    override fun dispose() {
        this.application.cancel()
        this.eventEmitter.unsubscribeTypedHandler(PlaybackEvent.Playing::class, ::onPlaying)
        this.eventEmitter.unsubscribeTypedHandler(PlaybackEvent.CastStopped::class, ::onCastStopped)
        this.eventEmitter.unsubscribeTypedHandler(PlaybackEvent.AdStarted::class, ::onAdStarted)
        this.eventEmitter.unsubscribeTypedHandler(PlaybackEvent.Unmuted::class, ::onPlaybackFinished)
        this.eventEmitter.unsubscribeTypedHandler(PlaybackEvent.PlaylistTransition::class, ::onPlaylistTransition)
        // Set after unsubscribing; any handler or coroutine still running checks this flag.
        this.pausePlayback = true
    }

    private fun trySendImpression() {
        // compareAndSet lets one caller through between resets; finishing a request does not
        // reopen the gate.
        if (!this.sending.compareAndSet(false, true)) { return }
        this.sendImpression(null, false)
    }
}
