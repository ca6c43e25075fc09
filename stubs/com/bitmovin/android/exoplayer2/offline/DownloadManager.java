// Stand-in for the media engine's DownloadManager (manages the downloads of one index and tells
// listeners about their changes). It decodes and downloads nothing by itself; it keeps plain
// state: the downloads by id, the paused flag, whether it waits for requirements, and its
// listeners, which it calls on each change. The listener's two short-named callbacks are those
// of the engine's build (c = downloads paused changed, d = requirements state changed).
package com.bitmovin.android.exoplayer2.offline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Unlike ExoPlayer's DownloadManager, which runs downloads on its own thread and tracks
 * requirements, this stub starts no download and nothing in it sets waitingForRequirements; it
 * only records the states handed to onDownloadUpdate and onDownloadRemoved and tells the
 * listeners.
 */
public class DownloadManager {
    /** Told about the manager's changes. */
    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {}

        /** Downloads paused changed. */
        default void c() {}

        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {}

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {}

        default void onIdle(DownloadManager downloadManager) {}

        /** Requirements state changed. */
        default void d() {}

        default void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {}
    }

    public final DefaultDownloadIndex downloadIndex;
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    public final List<Download> currentDownloads = new ArrayList<>();
    protected boolean downloadsPaused;
    protected boolean waitingForRequirements;

    public DownloadManager(DefaultDownloadIndex downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized List<Download> getCurrentDownloads() {
        return Collections.unmodifiableList(new ArrayList<>(currentDownloads));
    }

    public DefaultDownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    public boolean getDownloadsPaused() {
        return downloadsPaused;
    }

    public boolean isWaitingForRequirements() {
        return waitingForRequirements;
    }

    /** Whether no download is queued, running or being removed. */
    public synchronized boolean isIdle() {
        for (Download download : currentDownloads) {
            if (download.state == Download.STATE_DOWNLOADING || download.state == Download.STATE_QUEUED
                    || download.state == Download.STATE_REMOVING || download.state == Download.STATE_RESTARTING) {
                return false;
            }
        }
        return true;
    }

    /** Records the download's new state and tells the listeners. */
    protected void onDownloadUpdate(Download download, Exception finalException) {
        synchronized (this) {
            replace(download);
            downloadIndex.putDownload(download);
        }
        for (Listener listener : listeners) {
            listener.onDownloadChanged(this, download, finalException);
        }
        if (isIdle()) {
            for (Listener listener : listeners) {
                listener.onIdle(this);
            }
        }
    }

    /** Forgets the download and tells the listeners. */
    protected void onDownloadRemoved(Download download) {
        synchronized (this) {
            int index = findIndex(download.request.id);
            if (index != -1) {
                currentDownloads.remove(index);
            }
            downloadIndex.removeDownload(download.request.id);
        }
        for (Listener listener : listeners) {
            listener.onDownloadRemoved(this, download);
        }
    }

    private void replace(Download download) {
        int index = findIndex(download.request.id);
        if (index == -1) {
            currentDownloads.add(download);
        } else {
            currentDownloads.set(index, download);
        }
    }

    private int findIndex(String id) {
        for (int i = 0; i < currentDownloads.size(); i++) {
            if (currentDownloads.get(i).request.id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This only flips the flag and calls c() with no arguments; running downloads are not paused,
     * whereas ExoPlayer's method also pauses or resumes them and passes the manager and the new
     * flag to onDownloadsPausedChanged.
     */
    public void setDownloadsPaused(boolean paused) {
        if (downloadsPaused == paused) {
            return;
        }
        downloadsPaused = paused;
        for (Listener listener : listeners) {
            listener.c();
        }
    }
}
