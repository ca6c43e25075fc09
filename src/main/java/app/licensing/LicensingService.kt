/*
 * Validates the player license by sending one JSON request per release call and publishing the
 * outcome. release launches a coroutine on the service scope that waits a bounded delay, posts
 * host and key through requestLicense, then decodes the reply. A "granted" status emits
 * LicenseValidated with the server's analytics key. Any other status sets state 3 and reports
 * LicenseAuthenticationFailed. A failed send, a missing body or an undecodable body falls back to
 * emitUnlicensed. licenseState is written from that coroutine, and dispose cancels the scope that
 * owns it.
 */
package app.licensing

import ads.event.PlaybackEvent
import app.analytics.AnalyticsLicenseData
import app.analytics.LicenseData
import app.config.RemoteConfigSource
import app.drawable.CoroutineScopes
import app.licensing.LicensingLogHolder.LOGGER
import app.error.LicenseError
import app.errors.ErrorListener
import app.event.LocalEventSource
import app.lifecycle.Disposable
import app.logging.Diagnostics
import app.player2.ContentType
import app.player2.LicenseKeyHolder
import app.player2.Message2
import app.player2.PlaybackSession
import app.player2.PlaylistLoader
import app.player2.fetch
import app.schedule.secondsToMicros
import app.serialization.defaultJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.net.URL
import kotlin.math.min

/**
 * Licensing service that validates the player license.
 *
 * @property scope Service scope
 * @param scopeProvider Service scope provider
 * @property eventEmitter Emitter to publish license events to
 * @property licenseKeyHolder Interface exposing retrieval of license key
 * @property configService Provides the licensing configuration
 * @property deficiencyService Interface capable of emitting errors when license authentication fails
 * @property httpService Sends the license request over HTTP
 * @constructor
 * Constructs a license service, scoped to [scopeProvider]'s CoroutineScope
 */
class LicensingService(
    scopeProvider: RemoteConfigSource,
    private val eventEmitter: LocalEventSource,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: PlaybackSession,
    private val deficiencyService: ErrorListener,
    private val httpService: PlaylistLoader,
) : LicensingService2 {
    /**
     * Created once at construction; every coroutine started by release runs here, so cancelling it
     * in dispose stops all pending license work.
     */
    @JvmField internal val scope: CoroutineScope = scopeProvider.createScope(null)

    // 1: not yet validated, 2: validated or request failed, 3: rejected
    @JvmField internal var licenseState: Int = 1
    /**
     * Any Throwable here, including a malformed URL built from configService.title or a transport
     * failure, is logged and turned into a DefaultMessage, so release never sees an exception from
     * this call.
     */
    suspend fun requestLicense(request: LicenseCallData): Message2 {
        try {
            val url = URL(configService.title)
            return httpService.fetch(
                url,
                ContentType.Json,
                body = defaultJson.encodeToString(request),
                repetitions = configService.repeatMode,
            )
        } catch (e: Throwable) {
            val message = "Could not send license request. Cause: $e"
            Diagnostics.log(message)
            LOGGER.warn(message)
            return Message2.DefaultMessage(null, 1)
        }
    }

    /**
     * Fallback for failed or unreadable replies: listeners still receive LicenseValidated, but
     * with a null analytics key, and the state becomes 2 rather than 3.
     */
    private fun emitUnlicensed() {
        licenseState = 2
        val licenseData = LicenseData(
            AnalyticsLicenseData(null),
        )
        eventEmitter.emit(PlaybackEvent.LicenseValidated(licenseData))
    }

    /**
     * Cancelling the scope also interrupts a release coroutine still in its delay, so nothing is
     * emitted after this.
     */
    override fun dispose() {
        CoroutineScopes.cancel(scope)
    }

    /**
     * Each call launches an independent coroutine, so two calls send two requests and the last
     * reply to finish sets licenseState.
     */
    override fun release() {
        scope.launch {
            val host = configService.packageName
            val key = licenseKeyHolder.key
            // Host and key are read into locals before reset runs, so the request carries the
            // values held before the reset.
            configService.reset()
            val callData = LicenseCallData(host, key, "3.44.0", 0)
            val drmSession = configService.drmSession
            // The wait is the smaller of the two values; for example, a config delay of 500
            // against a position of 2 seconds (2,000,000 after secondsToMicros) waits 500.
            val timeout = min(drmSession.licensingConfig.delay.toLong(), configService.getPosition().secondsToMicros())
            delay(timeout)
            // Only ExplicitMessage and DefaultMessage change state; any other message type leaves
            // licenseState as it was, starting at 1.
            when (val api = requestLicense(callData)) {
                is Message2.ExplicitMessage -> {
                    val json = api.text
                    // A null body and a JSON decode failure both produce a null license, which is
                    // handled by emitUnlicensed.
                    val license = json?.let {
                        runCatching {
                            defaultJson.decodeFromString<LicenseCallResponse>(it)
                        }.getOrNull()
                    }
                    if (license != null) {
                        // Only the exact string "granted" passes; any other status goes to the
                        // rejection branch.
                        if ("granted" == license.status) {
                            licenseState = 2
                            val analyticsKey = license.analyticsKey
                            val analytics = AnalyticsLicenseData(analyticsKey)
                            val licenseData = LicenseData(analytics)
                            eventEmitter.emit(
                                PlaybackEvent.LicenseValidated(
                                    licenseData,
                                ),
                            )
                        } else {
                            licenseState = 3
                            deficiencyService.emitError(
                                LicenseError.LicenseAuthenticationFailed,
                                license.message,
                            )
                        }
                    } else {
                        emitUnlicensed()
                    }
                }

                is Message2.DefaultMessage -> {
                    emitUnlicensed()
                }

                else -> {}
            }
        }
    }
}
