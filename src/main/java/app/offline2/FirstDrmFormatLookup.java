/*
 * Finds the first format whose p field is non-null in an asset prepared by an
 * OffThreadDownloadHelper. It returns null when there is no such format or when preparation does
 * not finish. invoke busy-waits for up to five seconds on the helper's prepared and prepareFailed
 * flags, measuring time with helper.cache.getCurrentTime. It then walks the periods, track groups
 * and formats of the helper's DownloadHelper. A failed or timed-out preparation is logged and
 * reported as a General warning through the owner's dataSourceFactory.
 */
package app.offline2;

import app.error.MediaError2;

import app.offline3.OffThreadDownloadHelper;

import app.schedule.SubtitleUtils;

import com.bitmovin.android.exoplayer2.offline.DownloadHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FirstDrmFormatLookup extends lq.k_2<com.bitmovin.android.exoplayer2.n_2> implements kq.l_2<OffThreadDownloadHelper, com.bitmovin.android.exoplayer2.n_2> {
    public final DrmLicenseUpdater owner;

    public FirstDrmFormatLookup(DrmLicenseUpdater owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final com.bitmovin.android.exoplayer2.n_2 invoke(OffThreadDownloadHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "$this$doWithOffThreadDownloadHelper");
        long initialPlayTime = helper.cache.getCurrentTime();

        // Wait for asset data to be prepared. If not done in 5 seconds, bail
        while (!helper.prepared && !helper.prepareFailed && (helper.cache.getCurrentTime() - initialPlayTime) < SubtitleUtils.secondsToMillis(5.0)) {
            // Spins with Thread.yield instead of blocking, so this thread stays busy until one of
            // the flags flips or the five seconds run out.
            Thread.yield();
        }

        // A failed preparation and a timeout both end here, because either one leaves prepared
        // false. Both produce the same log line and warning.
        if (!helper.prepared) {
            DownloadLogs.LOG.error("Failed to fetch asset data for DRM download");
            this.owner.dataSourceFactory.onWarning(MediaError2.General, "Failed to fetch asset data for DRM download");
            return null;
        }

        DownloadHelper downloadHelper = helper.downloadHelper;
        // A prepared helper without a DownloadHelper returns null quietly, with no log line or
        // warning.
        if (downloadHelper == null) {
            return null;
        }
        ls.b_2 logger = DownloadLogs.LOG;

        int periodCount;
        // When b is null the period count is zero, so the loops are skipped and null is returned.
        // Otherwise c() runs before j is read, and it runs again before each read inside the loop.
        if (downloadHelper.b == null) {
            periodCount = 0;
        } else {
            downloadHelper.c();
            periodCount = downloadHelper.j.length;
        }

        // First format carrying DRM data of each period, then the first of those
        ArrayList<com.bitmovin.android.exoplayer2.n_2> formats = new ArrayList<>();
        // Example: period 0 has groups [none, match at format 1] and period 1 has one match.
        // Period 0 contributes its format first, and that format is returned, so later periods
        // matter only when the earlier ones yield nothing.
        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            downloadHelper.c();
            h2.b0_2 trackGroups = downloadHelper.j[periodIndex];
            ArrayList<com.bitmovin.android.exoplayer2.n_2> periodFormats = new ArrayList<>();
            for (int groupIndex = 0; groupIndex < trackGroups.a; groupIndex++) {
                h2.a0_2 trackGroup = trackGroups.a(groupIndex);
                com.bitmovin.android.exoplayer2.n_2 drmFormat = null;
                // Only the first qualifying format of each group is kept. A group with no
                // qualifying format adds nothing.
                for (int formatIndex = 0; formatIndex < trackGroup.a; formatIndex++) {
                    if (trackGroup.e[formatIndex].p != null) {
                        drmFormat = trackGroup.e[formatIndex];
                        break;
                    }
                }
                if (drmFormat != null) {
                    periodFormats.add(drmFormat);
                }
            }
            if (!periodFormats.isEmpty()) {
                formats.add(periodFormats.get(0));
            }
        }

        return formats.isEmpty() ? null : formats.get(0);
    }
}
