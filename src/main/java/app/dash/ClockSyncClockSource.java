/*
 * Adapts a TimeSource into the media source's ClockSource: getTimeOffset returns the service's
 * now() value on every call, and manifest-load notifications are ignored.
 */
package app.dash;

import kotlin.jvm.internal.Intrinsics;

import app.sntp.TimeSource;

public final class ClockSyncClockSource implements SyncedDashMediaSource.ClockSource {
    public final TimeSource clockSyncService;

    public ClockSyncClockSource(TimeSource clockSynchronizationService) {
        Intrinsics.checkNotNullParameter(clockSynchronizationService, "clockSynchronizationService");
        this.clockSyncService = clockSynchronizationService;
    }

    @Override
    public void onManifestLoaded() {}

    @Override
    public long getTimeOffset() {
        return clockSyncService.now();
    }
}
