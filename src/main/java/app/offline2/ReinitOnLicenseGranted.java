/*
 * On each PlaybackEvent.LicenseValidated, refreshes OfflineManager.enabled from the controller's
 * isEnabled. It then asks downloadService to start with an intent that f2.m_2.h builds for the
 * service's own class and the INIT action string.
 */
package app.offline2;

import ads.event.PlaybackEvent;

import android.content.Intent;

import app.download2.OfflineManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReinitOnLicenseGranted extends lq.k_2<kotlin.Unit> implements kq.l_2<PlaybackEvent.LicenseValidated, kotlin.Unit> {
    public final DownloadServiceController owner;

    public ReinitOnLicenseGranted(DownloadServiceController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final kotlin.Unit invoke(PlaybackEvent.LicenseValidated event) {
        Intrinsics.checkNotNullParameter(event, "it");

        // The flag is refreshed before the start attempt, so it reflects licenseState even when
        // starting the service fails.
        OfflineManager.enabled = this.owner.isEnabled();
        Intent intent = f2.m_2.h(this.owner.context, this.owner.downloadService.getClass(), "com.google.android.exoplayer.downloadService.action.INIT");
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(\n             …ACTION_INIT\n            )");
        try {
            this.owner.downloadService.startService(intent);
        } catch (IllegalStateException ex) {
            f3.q_2.c("Bitmovin", "Could not reinit downloadService, after granted license");
            ex.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
