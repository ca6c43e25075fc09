/*
 * Helpers for building a player: license-key lookup in the app manifest, playlist source
 * conversion, and createPlayer. createPlayer resolves a key, picks one of three dependency
 * components and attaches it to the player it returns. emitError reports API misuse as a warning
 * event.
 */
package player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ads.PlayerEventTypes
import app.player2.LicenseKeyHolder
import app.player2.Playable
import app.di.AppComponentImpl2
import app.di.AppPlayerComponent
import app.di.PlayerComponent
import app.di.PlayerRootComponent
import app.event.LocalEventSource
import measurement.MeasurementModule
import app.playlist.PlaylistConfig
import ads.event.PlaybackEvent
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import scheduler.SchedulerModule
import player.config.Player
import player.config.PlayerConfig
import support.DiagnosticsHelper
import app.error.PlaybackError
import cast.CastManager
import cast.CastDependencies
import base.AppModule

fun Context.getLicenseKey(): String? = runCatching {
        val app =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val bundleFlag = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                packageManager.getApplicationInfo(applicationContext.packageName, bundleFlag)
            } else {
                packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            }

        app.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
}.getOrNull()

fun PlaylistConfig.toSourceList(): List<Playable> {
        // Each source must already be a Playable; any other type throws ClassCastException.
        return this.sources.map { it as Playable }
}

fun createPlayer(
        context: Context,
        playerConfig: PlayerConfig,
        isAds: Boolean
    ): Player {
        // Ads always use the fixed advertising key, so the exception can only be reached
        // otherwise. In that case the config key is tried first and then the manifest; for
        // example, a null key and no manifest entry throw LicenseKeyMissingException.
        val licenseKey = if (isAds) {
            "advertising"
        } else {
            playerConfig.key ?: context.getLicenseKey()
        } ?: throw LicenseKeyMissingException()

        val licenseKeyHolder = LicenseKeyHolder(licenseKey)
        val useCast = CastManager.isInitialized() && playerConfig.remoteControlConfig.isCastEnabled
        val eventTypes = PlayerEventTypes.eventTypes

        // Ads take precedence over cast: with isAds true, AppPlayerComponent is chosen even when
        // cast is enabled, and it takes no licenseKeyHolder.
        val playerComponent: PlayerRootComponent = when {
            isAds -> AppPlayerComponent(AppModule(), SchedulerModule(), MeasurementModule(), CastDependencies(), context, playerConfig)
            useCast -> {
                val appModule = AppModule()
                AppComponentImpl2(appModule, DiagnosticsHelper(), context, playerConfig, licenseKeyHolder)
            }

            else -> PlayerComponent(AppModule(), DiagnosticsHelper(), CastDependencies(), context, playerConfig, licenseKeyHolder)
        }
        // The component's player must be a PlayerImpl or the cast throws; the player then keeps a
        // reference to its component.
        val playerHolder = playerComponent.player
        (playerHolder as PlayerImpl).playerComponent = playerComponent
        return playerHolder
}

fun emitError(
    playerEventSource: LocalEventSource,
    error: String
) {
    playerEventSource.emit(PlaybackEvent.Warning(PlaybackError.IncorrectApiUsage, error))
}
