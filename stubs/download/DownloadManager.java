// Stand-in for the media engine's DownloadManager under the readable name the project's files use,
// with the listener callbacks those files implement. It decodes and downloads nothing by itself; it
// hands on to the engine's DownloadManager stand-in, which keeps the downloads and calls its
// listeners. A listener of this type is also an engine listener: the engine's change, removal and
// idle calls reach the readable callbacks.
package download;

import com.bitmovin.android.exoplayer2.offline.DefaultDownloadIndex;

public class DownloadManager extends com.bitmovin.android.exoplayer2.offline.DownloadManager {
    /** Told about the manager's changes. */
    public interface Listener extends com.bitmovin.android.exoplayer2.offline.DownloadManager.Listener {
        void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException);

        void onDownloadsIdle(DownloadManager downloadManager);

        void onDownloadRemoved(DownloadManager downloadManager, Download download);

        void onDownloadsPaused();

        void onDownloadsStopped(DownloadManager downloadManager);

        void onIdleStateChanged(DownloadManager downloadManager, boolean isIdle);

        void onDownloadsResumed();

        @Override
        default void onDownloadChanged(com.bitmovin.android.exoplayer2.offline.DownloadManager downloadManager,
                com.bitmovin.android.exoplayer2.offline.Download download, Exception finalException) {
            onDownloadChanged((DownloadManager) downloadManager, Download.of(download), finalException);
        }

        @Override
        default void onDownloadRemoved(com.bitmovin.android.exoplayer2.offline.DownloadManager downloadManager,
                com.bitmovin.android.exoplayer2.offline.Download download) {
            onDownloadRemoved((DownloadManager) downloadManager, Download.of(download));
        }

        @Override
        default void onIdle(com.bitmovin.android.exoplayer2.offline.DownloadManager downloadManager) {
            onDownloadsIdle((DownloadManager) downloadManager);
        }
    }

    public DownloadManager(DefaultDownloadIndex downloadIndex) {
        super(downloadIndex);
    }
}
