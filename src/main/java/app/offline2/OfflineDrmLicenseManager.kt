/*
 * Manages the DRM license of one offline content item. renewOfflineLicense checks connectivity,
 * cancels any earlier renewal and launches updateOfflineLicense in a factory-made scope. That
 * method runs DrmUpdateCoroutine on the settings' default dispatcher, releases the license when it
 * returns true, and turns DRM, file and unsupported-DRM failures into error messages on the event
 * bus. getRemainingOfflineLicenseDuration queries the license server directly, while a released
 * flag and a nullable application context guard later use.
 */
package app.offline2

import android.content.Context
import app.dispatch.PlayerApi
import app.drm.DrmUtils
import app.error.DrmError
import app.error.OfflineError
import app.errors.ErrorMessages
import app.event.PlayerEventBus
import app.config.RemoteConfigSource
import app.coroutines.CoroutineScopeFactory
import app.logging.logError
import app.offline.model.DrmLicenseInformation
import app.offline.model.OfflineEventListener
import app.measurement.AdItemStatusUtils
import app.util.tagFor
import ads.event.Message2
import com.bitmovin.android.exoplayer2.drm.DrmSession
import com.bitmovin.android.exoplayer2.drm.UnsupportedDrmException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import media.parcel.MediaSourceConfig
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineDrmLicenseManager(
    @JvmField internal val offlineContent: MediaSourceConfig,
    @JvmField internal val userAgent: String,
    private var offlineEventListener: OfflineEventListener?,
    @JvmField internal val eventDispatcher: PlayerEventBus,
    context: Context,
    private val connectivityChecker: ConnectivityChecker,
    private val scopeProvider: RemoteConfigSource
) {
    /**
     * Holds the latest renewal launched by renewOfflineLicense, so the next call can cancel it
     * before starting another.
     */
    private var activeDrmRenewal: Job? = null

    private var appContext: Context? = context.applicationContext

    /**
     * Computed during construction through getContext, so appContext must stay declared above this
     * property; initializers run in declaration order, and a null context would throw here.
     */
    private val TAG: String = tagFor(getContext())

    /**
     * Throws ClassCastException at construction if the given source is not also a
     * CoroutineScopeFactory.
     */
    private val scope: CoroutineScope =
        (scopeProvider as CoroutineScopeFactory).load("OfflineDrmLicenseManager")

    private var released: Boolean = false

    @JvmField internal val drmErrorLogger = DrmErrorLogger(this)

    @JvmField internal val doRenewDrmLicense = PlayerApi(this, 2)

    @JvmField internal val triggerToast = ErrorEmitter(this)

    private fun ensureNotReleased() {
        if (released) throw IllegalStateException("You must not use the OfflineContentManager after it has been released.")
    }

    /**
     * Exceptions other than the four caught below, including coroutine cancellation, propagate to
     * the caller or the launching job.
     */
    suspend fun updateOfflineLicense(isRenewal: Boolean) {
        try {
            val rv = withContext(
                scopeProvider.getSettings().defaultDispatcher,
                DrmUpdateCoroutine(this, isRenewal, null) as suspend CoroutineScope.() -> Boolean
            )
            if (rv) releaseDrmLicense()
        } catch (e: DrmSession.DrmSessionException) {
            logError(coroutineContext)
            val errorCode = OfflineError.DrmGeneral
            val msg = e.message ?: ""
            val errorMessage = ErrorMessages.INSTANCE.formatMessage(getContext(), errorCode, msg)
            eventDispatcher.emit(Message2.ErrorMessage(errorCode, errorMessage, e))
        } catch (e: IOException) {
            logError(coroutineContext)
            val errorCode = OfflineError.FileAccessDenied
            val context = getContext()
            // The message names the license file's path rather than the exception text.
            val path = AdItemStatusUtils.licenseLocation(offlineContent).path
            val errorMessage = ErrorMessages.INSTANCE.formatMessage(context, errorCode, path)
            eventDispatcher.emit(Message2.ErrorMessage(errorCode, errorMessage, null))
        } catch (e: UnsupportedDrmException) {
            logError(coroutineContext)
            val errorCode = OfflineError.DrmUnsupported
            val errorMessage = ErrorMessages.INSTANCE.formatMessage(getContext(), errorCode)
            eventDispatcher.emit(Message2.ErrorMessage(errorCode, errorMessage, e))
        } catch (e: InterruptedException) {
            // Interruption is reported as a warning rather than an error, with DrmGeneral as its
            // code.
            eventDispatcher.emit(Message2.WarningMessage(DrmError.DrmGeneral, "DRM license update was canceled."))
            e.printStackTrace()
        }
    }

    /**
     * Synchronized so that the cancel and replace of activeDrmRenewal cannot interleave between
     * threads and leave an earlier job running untracked.
     */
    @Synchronized
    fun renewOfflineLicense(isRenewal: Boolean) {
        ensureNotReleased()
        // Throws before touching the current renewal, so with no network an update that is already
        // running continues.
        if (!connectivityChecker.isNetworkAvailable()) {
            throw NoConnectionException("No network connection available")
        }
        activeDrmRenewal?.cancel()
        activeDrmRenewal = scope.launch { updateOfflineLicense(isRenewal) }
    }

    /**
     * Asks the license server of the content how long the stored license, and playback under it,
     * remain valid.
     */
    fun getRemainingOfflineLicenseDuration(licenseKey: ByteArray): DrmLicenseInformation {
        ensureNotReleased()
        val drmConfig = offlineContent.sourceConfig.drmConfig
            ?: throw IllegalStateException("The offline content has no DRM configuration.")
        val durations = DrmUtils.queryKeyStatus(licenseKey, drmConfig.licenseUrl, userAgent)
        return DrmLicenseInformation(durations.first, durations.second)
    }

    /**
     * Does nothing once released; otherwise it notifies the listener through onPause, if a
     * listener is set.
     */
    fun releaseDrmLicense() {
        if (released) return
        offlineEventListener?.onPause()
    }

    /**
     * error() throws IllegalStateException when appContext is null.
     */
    fun getContext(): Context {
        return appContext ?: error("You must not use the OfflineContentManager after it has been released.")
    }
}
