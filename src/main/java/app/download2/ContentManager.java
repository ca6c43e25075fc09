/*
 * A session's downloader: from a catalog it derives download ids to remove and requests to add,
 * gives the track index after preparation, and is released with its session.
 */
package app.download2;

import app.offline.OfflineCatalog;

import com.bitmovin.android.exoplayer2.offline.DownloadRequest;

import java.util.List;

/**
 * Downloads one piece of content: turns the catalog's pending actions into download ids to remove
 * and requests to add, and is released when its session ends.
 */
public interface ContentManager {
	List<String> getDownloadIds(OfflineCatalog catalog);

	List<DownloadRequest> getDownloadRequests(OfflineCatalog catalog);

	void release();

	/** The content's downloadable tracks with their states; only once preparation is done. */
	OfflineCatalog getIndex();
}
