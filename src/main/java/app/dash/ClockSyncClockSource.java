package app.dash;

import app.misc.gi_2;

import app.sntp.TimeSource;

/**
 * Adapts a TimeSource to ClockSource. The offset is read from the service on each call.
 */
public final class ClockSyncClockSource implements SyncedDashMediaSource.ClockSource {
    public final TimeSource clockSyncService;

    public ClockSyncClockSource(TimeSource clockSynchronizationService) {
        gi_2.f(clockSynchronizationService, "clockSynchronizationService");
        this.clockSyncService = clockSynchronizationService;
    }

    @Override
    public void onManifestLoaded() {}

    @Override
    public long getTimeOffset() {
        return clockSyncService.now();
    }
}
