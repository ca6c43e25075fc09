/*
 * Contract for a download source: its catalog, the requests and ids drawn from a catalog, and
 * release.
 */
package app.download2;

import com.bitmovin.android.exoplayer2.offline.DownloadRequest;

import java.util.List;

import app.offline.OfflineCatalog;

public interface DownloadStore {
    OfflineCatalog getIndex();
    List<DownloadRequest> getDownloadRequests(OfflineCatalog catalog);
    List<String> getDownloadIds(OfflineCatalog catalog);
    void release();
}
