/*
 * Static helpers with no instances. Every path is built from one folder,
 * rootFolder/encodedContentId, so the cache folder, track state file and license file always sit
 * side by side in it; several methods are aliases that only delegate, so changing a base method
 * changes its aliases too. The load-state checks and toKey share nothing with the path helpers.
 */
package app.measurement;

import java.io.File;

import app.ads.LoadState;

import media.MediaTrack2;
import media.parcel.MediaSourceConfig;

/**
 * Where the files of one offline content live (everything sits in a folder named after the
 * encoded content id under the content's root folder), and checks on the load state of ad items.
 */
public final class AdItemStatusUtils {

    private AdItemStatusUtils() {
    }

    /** The content's folder, rootFolder/encodedContentId, without a trailing separator. */
    public static String getStoragePath(MediaSourceConfig content) {
        // File joins the parts with the separator and getPath drops a trailing one, e.g. root "r"
        // and id "abc" give "r/abc".
        return new File(content.rootFolder, content.encodedContentId).getPath();
    }

    /** Same as getStoragePath. */
    public static String getContentFilePath(MediaSourceConfig content) {
        return getStoragePath(content);
    }

    /** The content's folder with a trailing separator, so a file name can be appended. */
    public static String getFolder(MediaSourceConfig content) {
        // Plain concatenation, so that example becomes "r/abc/".
        return getStoragePath(content) + File.separator;
    }

    /** Folder of the downloaded media cache. */
    public static File getCacheFolder(MediaSourceConfig content) {
        return new File(getFolder(content), "cache");
    }

    /** Same as getCacheFolder. */
    public static File cacheLocation(MediaSourceConfig content) {
        return getCacheFolder(content);
    }

    /** File holding the download state of each track. */
    public static File getTrackStateFile(MediaSourceConfig content) {
        return new File(getFolder(content), "track_state");
    }

    /** Same as getTrackStateFile. */
    public static File stateLocation(MediaSourceConfig content) {
        return getTrackStateFile(content);
    }

    /** File holding the offline DRM license. */
    public static File licenseLocation(MediaSourceConfig content) {
        return new File(getFolder(content), "license");
    }

    /** True once the ad item failed or was destroyed; it will not play any more. */
    public static boolean isErrorOrDestroyed(LoadState status) {
        // Any other state, and null, gives false.
        return status == LoadState.ERROR || status == LoadState.DESTROYED;
    }

    /** Same as isErrorOrDestroyed: the item's load lifecycle has ended. */
    public static boolean isFinished(LoadState status) {
        return isErrorOrDestroyed(status);
    }

    /** Key of a track in the download state map: start.groupIndex.trackIndex. */
    public static String toKey(com.bitmovin.android.exoplayer2.offline.StreamKey track) {
        // Joins period, group and stream index with dots, e.g. 0, 2 and 1 give "0.2.1".
        return track.periodIndex + "." + track.groupIndex + "." + track.streamIndex;
    }
}
