/*
 * Keeps the downloads of one content folder and drives a Downloader task for each. Commands from
 * any thread record the new state through onDownloadUpdate and post updateTasks to the handler
 * thread. updateTasks starts a removal or a permitted queued download for every id that has no
 * task. Each task runs on the factory's executor and posts its end to onTaskFinished on the
 * handler thread; that method records the outcome and runs updateTasks again. activeDownloaders
 * and canceledDownloaders, guarded by the manager's lock, keep a new task from starting for an id
 * while an earlier one is still running.
 */
package app.download.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.download2.OfflineManager;
import app.download3.Activatable;

import com.bitmovin.android.exoplayer2.offline.Download;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;
import com.bitmovin.android.exoplayer2.offline.Downloader;

import download.DownloadManager;

import manager.ContentDownloadAdapter;
import manager.ContentDownloaderFactory;
import manager.OfflineStateListener;

import provider.IdleChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * The download manager of one content folder. Its downloads are stored in the folder's index; each
 * queued download runs on the shared executor while downloads are not paused, the requirements are
 * met and downloading is enabled. Work is done on the manager's own handler thread: message 1001
 * (sent by the download service after each command) re-checks what may run.
 */
public final class OfflineDownloadManager extends DownloadManager {
    /**
     * handleMessage consumes only this what; for any other it returns false, and the Handler's own
     * handleMessage gets the message.
     */
    public static final int MSG_UPDATE = 1001;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    /** Counts of the manager's finished downloads. */
    public static final class Stats {
        /** Downloads completed since the manager was made. */
        public int completedCount;
    }

    /** Whether downloads may run at all. */
    public static Activatable activatable;
    /** Whether the managers of every folder are idle. */
    public static IdleChecker idleChecker;

    public final Context context;
    public final ContentDownloaderFactory downloaderFactory;
    public final File stateFile;
    public final File contentFile;
    public final File widevineContentFile;
    public final Handler internalHandler;
    public final int notificationId;
    /** Downloads running now. */
    public int activeTaskCount;
    /** Update messages sent but not handled yet. */
    public int pendingMessageCount;
    public boolean initialized;
    /** Whether a download is queued or running. */
    public boolean hasPendingDownloads;
    public final Set<OfflineStateListener> offlineStateListeners = new CopyOnWriteArraySet<>();
    public final Stats stats = new Stats();
    private final Map<String, Downloader> activeDownloaders = new HashMap<>();
    /** Downloads canceled whose task has not finished yet: nothing starts again for them until it has. */
    private final Map<String, Downloader> canceledDownloaders = new HashMap<>();

    public OfflineDownloadManager(Context context, ContentDownloadAdapter downloadIndex, ContentDownloaderFactory downloaderFactory,
            File stateFile, File contentFile, File widevineContentFile) {
        super(downloadIndex);
        this.context = context;
        this.downloaderFactory = downloaderFactory;
        this.stateFile = stateFile;
        this.contentFile = contentFile;
        this.widevineContentFile = widevineContentFile;
        // String.hashCode is fixed by the Java spec, so the same state file path gives the same id
        // on every run; the id may be negative.
        this.notificationId = stateFile.getAbsolutePath().hashCode();
        HandlerThread thread = new HandlerThread("OfflineDownloadManager");
        thread.start();
        this.internalHandler = new Handler(thread.getLooper(), this::handleMessage);
        // The index is loaded on the handler thread after the constructor returns; initialized
        // stays false until then.
        internalHandler.post(this::refreshState);
    }

    private boolean handleMessage(Message message) {
        if (message.what == MSG_UPDATE) {
            synchronized (this) {
                // The floor at 0 keeps a message that was never counted from pushing the count
                // below zero.
                if (pendingMessageCount > 0) {
                    pendingMessageCount--;
                }
            }
            updateTasks();
            return true;
        }
        return false;
    }

    /** Reloads the downloads from the index and tells the listeners (idle too when nothing is queued). */
    public void refreshState() {
        synchronized (this) {
            currentDownloads.clear();
            try {
                download.DownloadCursor cursor = ((com.bitmovin.android.exoplayer2.offline.a_2) downloadIndex).g();
                com.bitmovin.android.exoplayer2.offline.a_2.a_3 rows = (com.bitmovin.android.exoplayer2.offline.a_2.a_3) cursor;
                // An empty index fails this move, so the loop is skipped and the list stays empty.
                if (rows.a.moveToPosition(0)) {
                    do {
                        Download stored = rows.b();
                        // A download that was running when the app stopped is queued again.
                        if (stored.state == Download.STATE_DOWNLOADING) {
                            // Progress and timestamps are kept and the failure reason is reset to
                            // 0, so a download cut off at 40% comes back queued at 40%. Only the
                            // in-memory copy changes here, not the index.
                            stored = new download.Download(stored.request, Download.STATE_QUEUED, stored.startTimeMs,
                                    stored.updateTimeMs, stored.contentLength, stored.stopReason, 0,
                                    stored.bytesDownloaded, stored.percentDownloaded);
                        }
                        currentDownloads.add(stored);
                    } while (rows.moveToNext());
                }
                rows.close();
            } catch (java.io.IOException e) {
                // An unreadable index leaves the manager without downloads.
                e.printStackTrace();
            }
            initialized = true;
        }
        for (com.bitmovin.android.exoplayer2.offline.DownloadManager.Listener listener : listeners) {
            listener.onInitialized(this);
        }
        // As the engine's manager does, an initialized manager with nothing to do reports idle.
        if (isIdle()) {
            for (com.bitmovin.android.exoplayer2.offline.DownloadManager.Listener listener : listeners) {
                listener.onIdle(this);
            }
        }
        updateTasks();
    }

    /** Whether the configured requirements are not met now. */
    public void updateRequirements() {
        // Any nonzero result of the requirements check counts as waiting.
        boolean waiting = OfflineManager.INSTANCE.getRequirements().c(context) != 0;
        if (waiting != waitingForRequirements) {
            waitingForRequirements = waiting;
            for (com.bitmovin.android.exoplayer2.offline.DownloadManager.Listener listener : listeners) {
                listener.onWaitingForRequirementsChanged(this, waiting);
            }
        }
        // The re-check is posted either way. Met requirements then start queued downloads, while
        // unmet ones block new starts but leave running tasks alone.
        internalHandler.post(this::updateTasks);
    }

    public void addDownload(DownloadRequest request, int stopReason) {
        long now = System.currentTimeMillis();
        Download existing = downloadIndex.getDownload(request.id);
        int state = stopReason != 0 ? Download.STATE_STOPPED : Download.STATE_QUEUED;
        // A known id keeps its start time, length and progress, so re-adding one at 60% with stop
        // reason 0 queues it at 60%. A new id starts with length -1 and no progress.
        Download download = existing != null
                ? new download.Download(request, state, existing.startTimeMs, now, existing.contentLength, stopReason, 0,
                        existing.bytesDownloaded, existing.percentDownloaded)
                : new download.Download(request, state, now, now, -1, stopReason, 0, 0, 0);
        onDownloadUpdate(download, null);
        internalHandler.post(this::updateTasks);
    }

    public void removeDownload(String id) {
        Download download = downloadIndex.getDownload(id);
        if (download != null) {
            // A download already in REMOVING is not canceled, so a removal task already running
            // for it goes on.
            if (download.state != Download.STATE_REMOVING) {
                cancel(id);
            }
            update(download, Download.STATE_REMOVING, download.stopReason, null);
        }
        internalHandler.post(this::updateTasks);
    }

    public void removeAllDownloads() {
        // getCurrentDownloads returns a copy, so removals made inside the loop do not disturb the
        // iteration.
        for (Download download : getCurrentDownloads()) {
            removeDownload(download.request.id);
        }
    }

    public void setStopReason(String id, int stopReason) {
        Download download = downloadIndex.getDownload(id);
        if (download == null) {
            return;
        }
        int state = download.state;
        // Stopping a queued or running download cancels its task and stores it as stopped, and
        // clearing the reason of a stopped one queues it again. Any other combination keeps the
        // state and only records the reason, so a completed download given reason 5 stays
        // completed.
        if (stopReason != 0 && (state == Download.STATE_QUEUED || state == Download.STATE_DOWNLOADING)) {
            cancel(id);
            state = Download.STATE_STOPPED;
        } else if (stopReason == 0 && state == Download.STATE_STOPPED) {
            state = Download.STATE_QUEUED;
        }
        update(download, state, stopReason, null);
        internalHandler.post(this::updateTasks);
    }

    public void pauseDownloads() {
        setDownloadsPaused(true);
        for (Download download : getCurrentDownloads()) {
            // Running downloads are canceled and stored as queued with their progress, so a resume
            // can start them again.
            if (download.state == Download.STATE_DOWNLOADING) {
                cancel(download.request.id);
                update(download, Download.STATE_QUEUED, download.stopReason, null);
            }
        }
        for (OfflineStateListener listener : offlineStateListeners) {
            listener.onPaused();
        }
    }

    public void resumeDownloads() {
        setDownloadsPaused(false);
        for (OfflineStateListener listener : offlineStateListeners) {
            listener.onResumed();
        }
        internalHandler.post(this::updateTasks);
    }

    private boolean mayDownload() {
        // All three conditions must hold; a null activatable counts as enabled.
        return !downloadsPaused && !waitingForRequirements && (activatable == null || activatable.isEnabled());
    }

    /** Starts the queued downloads that may run and the removals asked for. */
    private void updateTasks() {
        boolean pending = false;
        for (Download download : getCurrentDownloads()) {
            String id = download.request.id;
            // Removals ignore mayDownload, so they go ahead while downloads are paused or
            // requirements are unmet; they never set pending.
            if (download.state == Download.STATE_REMOVING) {
                // A removal waits while any task for its id is still running, canceled ones
                // included. That task's onTaskFinished calls updateTasks again, which then starts
                // the removal.
                if (!isActive(id)) {
                    start(download, true);
                }
            } else if (download.state == Download.STATE_QUEUED && mayDownload() && !isActive(id)) {
                start(download, false);
                pending = true;
            } else if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                pending = true;
            }
        }
        hasPendingDownloads = pending;
    }

    private synchronized boolean isActive(String id) {
        // Counting canceled tasks as active keeps a new task from starting for an id whose old
        // task is still winding down.
        return activeDownloaders.containsKey(id) || canceledDownloaders.containsKey(id);
    }

    private synchronized void cancel(String id) {
        // An id without a running task is left alone. The downloader is moved rather than dropped,
        // so isActive keeps reporting the id until its task ends.
        Downloader downloader = activeDownloaders.remove(id);
        if (downloader != null) {
            downloader.cancel();
            canceledDownloaders.put(id, downloader);
            activeTaskCount = activeDownloaders.size();
        }
    }

    private void start(Download download, boolean removing) {
        Downloader downloader = downloaderFactory.createDownloader(download.request);
        synchronized (this) {
            activeDownloaders.put(download.request.id, downloader);
            activeTaskCount = activeDownloaders.size();
        }
        // A removal keeps the REMOVING state; only a download is stored as DOWNLOADING.
        if (!removing) {
            update(download, Download.STATE_DOWNLOADING, download.stopReason, null);
        }
        Executor executor = downloaderFactory.executor;
        executor.execute(() -> {
            Exception error = null;
            // The one-element holders start from the stored download's values. They let the
            // progress lambda, whose captured locals must stay effectively final, leave the latest
            // values for the finishing code.
            long[] progress = {download.contentLength, download.bytesDownloaded};
            float[] percent = {download.percentDownloaded};
            try {
                if (removing) {
                    downloader.remove();
                } else {
                    downloader.download((contentLength, bytesDownloaded, percentDownloaded) -> {
                        progress[0] = contentLength;
                        progress[1] = bytesDownloaded;
                        percent[0] = percentDownloaded;
                        setProgress(download.request.id, contentLength, bytesDownloaded, percentDownloaded);
                    });
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the exception is kept apart below, so an
                // interruption records no failure.
                Thread.currentThread().interrupt();
                error = e;
            } catch (Exception e) {
                error = e;
            }
            Exception finalError = error;
            // The outcome is posted, so all bookkeeping after a task runs on the handler thread.
            internalHandler.post(() -> onTaskFinished(download.request.id, downloader, removing, finalError, progress, percent[0]));
        });
    }

    private void onTaskFinished(String id, Downloader downloader, boolean removing, Exception error, long[] progress, float percent) {
        boolean canceled;
        synchronized (this) {
            // Identity decides. If the map no longer holds this very downloader, cancel has moved
            // it and the task counts as canceled; the stored state then stays as the canceller set
            // it.
            canceled = activeDownloaders.get(id) != downloader;
            if (!canceled) {
                activeDownloaders.remove(id);
            } else {
                canceledDownloaders.remove(id, downloader);
            }
            activeTaskCount = activeDownloaders.size();
        }
        Download download = downloadIndex.getDownload(id);
        if (download != null && !canceled) {
            if (removing) {
                onDownloadRemoved(download);
            } else if (error == null) {
                stats.completedCount++;
                // The last reported byte count becomes both length and bytes, with percent 100: a
                // final report of 5,000,000 bytes stores 5,000,000 for each.
                onDownloadUpdate(new download.Download(download.request, Download.STATE_COMPLETED, download.startTimeMs,
                        System.currentTimeMillis(), progress[1], download.stopReason, 0, progress[1], 100f), null);
            } else if (!(error instanceof InterruptedException)) {
                // A failure keeps the last reported length, bytes and percent, with failure reason
                // 1.
                onDownloadUpdate(new download.Download(download.request, Download.STATE_FAILED, download.startTimeMs,
                        System.currentTimeMillis(), progress[0], download.stopReason, 1, progress[1], percent), error);
            }
        }
        // The finished id is free again, so a waiting removal or another queued download can start
        // now.
        updateTasks();
    }

    /** Keeps the running download's progress readable in the current downloads, telling no one. */
    private synchronized void setProgress(String id, long contentLength, long bytesDownloaded, float percentDownloaded) {
        // Every entry with this id that is DOWNLOADING is replaced, not just the first; entries in
        // other states are left as they are. Runs on the executor thread.
        for (int i = 0; i < currentDownloads.size(); i++) {
            Download current = currentDownloads.get(i);
            if (current.request.id.equals(id) && current.state == Download.STATE_DOWNLOADING) {
                currentDownloads.set(i, new download.Download(current.request, current.state, current.startTimeMs,
                        System.currentTimeMillis(), contentLength, current.stopReason, 0, bytesDownloaded, percentDownloaded));
            }
        }
    }

    private void update(Download download, int state, int stopReason, Exception finalException) {
        // Only the state, stop reason and update time change; length, progress and failure reason
        // are copied from the given download.
        onDownloadUpdate(new download.Download(download.request, state, download.startTimeMs, System.currentTimeMillis(),
                download.contentLength, stopReason, download.failureReason, download.bytesDownloaded,
                download.percentDownloaded), finalException);
    }

    @Override
    public synchronized java.util.List<Download> getCurrentDownloads() {
        // A copy is taken under the lock, so callers can iterate it while tasks keep changing the
        // list.
        return new ArrayList<>(currentDownloads);
    }
}
