/*
 * Computes a weighted percentage across a chosen set of downloads and delivers it to a listener on
 * the main thread. The constructor starts a dedicated handler thread. updateProgress moves onto
 * that thread if it is called elsewhere, then computes getProgress and posts a ProgressNotifier to
 * the main handler. While polling is true it reschedules itself every updateIntervalMs. activeIds
 * picks which of the manager's current downloads count, and stopTracking clears polling and drops
 * any pending run.
 */
package app.download2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import core.RemoteAudioProcessor;
import kotlin.jvm.functions.Function1;
import app.download.service.OfflineDownloadManager;
import app.measurement.CoroutineLauncher;
import com.bitmovin.android.exoplayer2.offline.Download;
import kotlin.jvm.internal.Intrinsics;
import util.DownloadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadProgressTracker implements Runnable {
    public final OfflineDownloadManager downloadManager;
    public final HandlerThread progressThread;
    public final Handler mainHandler;
    public final Handler progressHandler;
    /**
     * Request ids of the downloads that count toward progress and activity; copy-on-write, so it
     * can be iterated while other threads change it.
     */
    public final CopyOnWriteArrayList<String> activeIds;
    public boolean polling;
    /**
     * Delay between scheduled updates in milliseconds; starts at one second.
     */
    public long updateIntervalMs;
    /**
     * Called on the main thread with the latest percentage; when null, updates are still computed
     * but not delivered.
     */
    public Function1<? super Float, RemoteAudioProcessor> progressListener;

    public DownloadProgressTracker(OfflineDownloadManager manager) {
        this.downloadManager = manager;
        this.updateIntervalMs = 1000;
        HandlerThread handlerThread = new HandlerThread("ProgressHandlerThread");
        handlerThread.start();
        this.progressThread = handlerThread;
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        this.mainHandler = new Handler(mainLooper);
        Looper looper = handlerThread.getLooper();
        Intrinsics.checkNotNullExpressionValue(looper, "progressThread.looper");
        this.progressHandler = new Handler(looper);
        this.activeIds = new CopyOnWriteArrayList<>();
    }

    // Weighted average of the tracked downloads' progress, in percent.
    public final synchronized double getProgress() {
        OfflineDownloadManager manager = this.downloadManager;
        // Each completed download counts as weight 1 at 100 percent. For example, 2 completed plus
        // one tracked download of weight 3 at 50 percent gives (200 + 150) / 5 = 70.
        int i1 = manager.stats.completedCount;
        double d = i1 * 100.0d;
        Iterable<Download> iterable = manager.currentDownloads;
        Intrinsics.checkNotNullExpressionValue(iterable, "downloadManager.currentDownloads");
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Download download = (Download) obj;
            if (this.activeIds.contains(download.request.id)) {
                arrayList.add(obj);
            }
        }
        Iterator<Download> it = arrayList.iterator();
        double d1 = d;
        while (it.hasNext()) {
            Download download2 = it.next();
            Intrinsics.checkNotNullExpressionValue(download2, "download");
            i1 += DownloadUtils.getWeight(download2);
            float percent = download2.progress.percentDownloaded;
            // A negative percentage counts as zero, so it cannot pull the average below zero.
            if (percent < 0.0f) {
                percent = 0.0f;
            }
            d1 += (double) (percent * DownloadUtils.getWeight(download2));
        }
        // With nothing completed and no tracked weight, this returns 0 instead of dividing by
        // zero.
        if (i1 == 0) {
            return 0.0d;
        }
        return d1 / ((double) i1);
    }

    public final synchronized boolean hasActiveDownloads() {
        Iterable iterable = this.downloadManager.currentDownloads;
        Intrinsics.checkNotNullExpressionValue(iterable, "downloadManager.currentDownloads");
        ArrayList arrayList = new ArrayList();
        for (Object object : iterable) {
            if (this.activeIds.contains(((Download) object).request.id))
                arrayList.add(object);
        }
        if (!arrayList.isEmpty()) {
            for (Iterator<Download> iterator = arrayList.iterator(); iterator.hasNext(); ) {
                int state = ((Download) iterator.next()).state;
                // Only states 2 and 5 count as active; no tracked download, or none in those
                // states, gives false.
                if (state == 2 || state == 5) {
                    return true;
                }
            }
        }
        return false;
    }

    public final synchronized void stopTracking() {
        this.polling = false;
        // Removes any queued run of this tracker from the progress thread, so no further update
        // follows until updateProgress is called again.
        this.progressHandler.removeCallbacks((Runnable) this);
    }

    @Override
    public void run() {
        updateProgress();
    }

    public final synchronized void updateProgress() {
        Looper myLooper = Looper.myLooper();
        // Progress is computed only on the progress thread; a call from any other thread re-posts
        // this runnable there and returns.
        if (!Intrinsics.areEqual(myLooper, this.progressThread.getLooper())) {
            this.progressHandler.post((Runnable) this);
            return;
        }
        float progress = (float) getProgress();
        CoroutineLauncher.post(this.mainHandler, new ProgressNotifier(this, progress));
        if (this.polling) {
            // Removing first keeps a repeated call from stacking a second delayed run on top of
            // the pending one.
            this.progressHandler.removeCallbacks((Runnable) this);
            this.progressHandler.postDelayed((Runnable) this, this.updateIntervalMs);
        }
    }
}
