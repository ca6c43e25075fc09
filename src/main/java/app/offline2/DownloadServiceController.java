/*
 * Builds a licensing service wired to a main-thread event bus when constructed, then reports
 * download availability through isEnabled, which reads that service's licenseState. The
 * constructor takes the application context, creates a Handler on its main looper and a
 * LocalEventBus around it, and passes the bus, an ErrorEmitter, PlayerSettings and a
 * LicenseKeyHolder into LicensingService. Two handlers subscribe to the bus: LicenseErrorHandler
 * for PlaybackEvent.Error and ReinitOnLicenseGranted for PlaybackEvent.LicenseValidated. Each
 * handler keeps this controller to reach its context, notification fields and downloadService. The
 * static OfflineManager.enabled flag is written here and by both handlers.
 */
package app.offline2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;

import app.coroutines.CoroutineScopeFactory;

import app.download3.Activatable;

import app.errors.ErrorEmitter;

import app.event.LocalEventBus;

import app.licensing.LicensingService;

import app.measurement.CoroutineLauncher;

import player.PlayerUtilsKt;

import app.player2.LicenseKeyHolder;

import app.player2.ManifestFetcher;

import app.player2.PlayerSettings;

import ads.event.PlaybackEvent;

import app.download2.OfflineManager;

import kotlin.jvm.internal.Intrinsics;

import player.config.PlayerConfig;
import kotlin.jvm.internal.Reflection;

/**
 * Boots the licensing mechanism and enables offline downloads only while the license is valid.
 */
public final class DownloadServiceController implements Activatable {

    public final Context context;

    public final String notificationChannelId;

    public final int notificationId;

    public final LicensingService downloadManager;

    public final LocalEventBus eventDispatcher;

    public final f2.m_2 downloadService;

    public DownloadServiceController(Context context, f2.m_2 downloadService, String notificationChannelId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadService, "downloadService");
        this.downloadService = downloadService;
        this.notificationChannelId = notificationChannelId;
        this.notificationId = 795081;
        // Only the application context is stored, so the controller does not keep a shorter-lived
        // context such as an Activity that the caller passed in.
        Context appCtx = context.getApplicationContext();
        this.context = appCtx;
        Looper mainLooper = appCtx.getMainLooper();
        Handler handler = new Handler(mainLooper);
        LocalEventBus localEventBus = new LocalEventBus(handler);
        this.eventDispatcher = localEventBus;
        ErrorEmitter errorEmitter = new ErrorEmitter(appCtx, localEventBus);
        PlayerSettings playerSettings = new PlayerSettings(appCtx, new PlayerConfig(null, 2047));
        String licenseKey = PlayerUtilsKt.getLicenseKey(appCtx);
        // Construction fails with LicenseKeyMissingException when no key is found, before any
        // service is created or any handler is subscribed.
        if (licenseKey == null) throw new LicenseKeyMissingException();
        // The licensing service and the manifest fetcher share one scope factory
        CoroutineScopeFactory scopeFactory = new CoroutineScopeFactory();
        this.downloadManager = new LicensingService(
                scopeFactory,
                localEventBus,
                new LicenseKeyHolder(licenseKey),
                playerSettings,
                errorEmitter,
                new ManifestFetcher(scopeFactory));
        // Both subscriptions are made before release() and the enabled read below, so they are
        // already in place when those calls run.
        LicenseErrorHandler errorHandler = new LicenseErrorHandler(this);
        localEventBus.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.Error.class), errorHandler);
        ReinitOnLicenseGranted grantedHandler = new ReinitOnLicenseGranted(this);
        localEventBus.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.LicenseValidated.class), grantedHandler);

        this.downloadManager.release();
        // Seeds OfflineManager.enabled from the current licenseState. ReinitOnLicenseGranted and
        // LicenseErrorHandler overwrite it later.
        OfflineManager.enabled = this.isEnabled();
    }

    @Override
    public final boolean isEnabled() {
        // True only when downloadManager.licenseState equals 2. Every other value reports
        // downloads as disabled.
        return this.downloadManager.licenseState == 2;
    }
}
