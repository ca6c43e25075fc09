/*
 * Read-only view of downloadable content: its config plus track, item and metadata-track lists.
 */
package app.offline;

import downloads.DownloadAssetView;

import java.util.List;

public interface OfflineCatalog {
    DownloadAssetView getConfig();
    List<Object> getOfflineTracks();
    List<Object> getOfflineItems();
    List<Object> getMetadataTracks();
}
