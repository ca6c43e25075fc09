/*
 * Marker type that joins FormattedAsset and OfflineTrack and declares no members of its own.
 */
package downloads;

import app.offline.OfflineTrack;

public interface DownloadAssetView extends FormattedAsset, OfflineTrack {
}
