/*
 * Computes how much one download counts toward the combined progress of several downloads.
 */
package util;

import com.bitmovin.android.exoplayer2.offline.Download;

/**
 * Helpers for the progress of offline downloads.
 */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /**
     * The weight of a download in the overall progress: one per stream it downloads, so a
     * download of two tracks counts twice; a download of the whole content counts once.
     */
    public static int getWeight(Download download) {
        // A request with no stream keys, meaning the whole content, still counts as 1.
        return Math.max(1, download.request.streamKeys.size());
    }
}
