/*
 * Receives download command intents and routes each one to the download manager for one content
 * folder, which it gets from OfflineManager. It also listens to every such manager as a
 * DownloadManager.Listener. onCreate builds the DRM loader, the license helper and the
 * requirements scheduler controller, then registers the service on every folder manager; onDestroy
 * undoes that registration. Download changes and removals become DownloadState callbacks for
 * subclasses and event posts, and they may reload DRM sources or delete content files. The state
 * shared by onStartCommand, onIdle and restartService (isStopped, lastStartId, the foreground
 * notification updater) decides when the service stops itself and when it starts again.
 */
package app.download.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.ScheduledAd;
import app.download2.DispatchRunnable;
import app.download2.NoOpWarningCallback;
import app.download2.OfflineManager;
import app.measurement.AdItemStatusUtils;
import app.offline2.DownloadDefaults;
import app.offline2.DownloadKeyResolver;
import app.offline2.DownloadServiceController;
import app.offline2.DrmSourceLoader;
import app.offline2.RequirementsSchedulerController;

import com.bitmovin.android.exoplayer2.offline.DefaultDownloadIndex;
import com.bitmovin.android.exoplayer2.offline.Download;
import com.bitmovin.android.exoplayer2.offline.DownloadManager;
import com.bitmovin.android.exoplayer2.offline.DownloadRequest;
import com.bitmovin.android.exoplayer2.offline.DownloadService;
import com.bitmovin.android.exoplayer2.scheduler.Requirements;
import com.bitmovin.android.exoplayer2.scheduler.Scheduler;
import com.bitmovin.android.exoplayer2.util.Log;
import com.bitmovin.android.exoplayer2.util.NotificationUtil;
import com.bitmovin.android.exoplayer2.util.Util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import media.parcel.MediaSourceConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base download service that runs the offline download actions for each content folder
 * and reports `DownloadState` changes.
 */
public abstract class BaseDownloadService extends f2.m_2 implements DownloadManager.Listener {

    /**
     * Shared helper that builds the ADD_DOWNLOADS and REMOVE_DOWNLOADS intents that onStartCommand
     * reads, and starts a service subclass with them.
     */
    public static final ServiceStarter starter = new ServiceStarter();
    /** Requirements a download waits for when none are configured: a network connection. */
    public static final requirements.Requirements s = new requirements.Requirements(Requirements.NETWORK);

    /**
     * Supplied by the subclass and initialised in onCreate with the worker handler. Its useCache
     * flag decides whether completed or partly removed downloads make it call startLoad again.
     */
    public final DrmSourceLoader downloadTracker;
    /**
     * Bound to the looper of the HandlerThread that the constructor starts. It is shared with
     * eventPoster and passed to downloadTracker.init.
     */
    public final Handler handler;
    /**
     * Gets every changed download, plus removed downloads whose content folder is not deleted.
     */
    public final DownloadKeyResolver eventPoster;
    /**
     * Null until onCreate. isEnabled gates both idle paths, and onDestroy disposes its
     * downloadManager.
     */
    public DownloadServiceController licenseHelper;
    /**
     * Computed once in onCreate and passed to downloadTracker.init and to every
     * OfflineManager.getManager call.
     */
    public String userAgent;
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Creates a `BaseDownloadService` instance.
     *
     * @param handler The {@link HandlerThread} to handle the worker thread for downloads.
     * @param downloadTracker The {@link DrmSourceLoader} used for downloaded content.
     */
    public BaseDownloadService(
            HandlerThread handler,
            DrmSourceLoader downloadTracker
    ) {
        this.downloadTracker = downloadTracker;
        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that is not alive, and new Handler would then fail.
        handler.start();
        this.handler = new Handler(handler.getLooper());
        // Events from eventPoster are dispatched on the same worker looper as downloads.
        this.eventPoster = new DownloadKeyResolver(this.handler);
        // Installs the all-folders updater only if no updater is set. Whether an updater is set
        // later decides between the foreground RESTART and plain INIT paths, and whether a
        // scheduler is used.
        if (foregroundNotificationUpdater == null) {
            foregroundNotificationUpdater = new AllDownloadsNotificationUpdater();
        }
    }

    /**
     * The requirement flags are read in onCreate and again on RELOAD_CONFIGURATION. They feed
     * OfflineManager.setRequirements and the scheduler controller.
     */
    public abstract Requirements getRequirements();

    /**
     * Called only from onCreate, and only when a notification updater exists and the API level is
     * below 31.
     */
    public abstract Scheduler getScheduler();

    /**
     * Receives one DownloadState for every current download across all folder managers, in the
     * order createForegroundNotification collects them.
     */
    public abstract Notification buildNotification(@NotNull DownloadState[] downloadsStates);

    /**
     * Hook that does nothing by default. It is called last in onDownloadChanged with removed set
     * to false, and in onDownloadRemoved with removed set to true.
     */
    public void onDownloadStateChanged(@NotNull DownloadState downloadState) {
    }

    @Override
    public final void onDownloadChanged(DownloadManager manager, Download download,
                                        Exception finalException) {
        Intrinsics.checkNotNullParameter(download, "download");
        notifyDownloadChanged(download);
        // Restart the service if it was stopped while this download needs it running
        if (isStopped && DownloadService.needsStartedService(download.state)) {
            restartService();
        }
        // The content description is rebuilt from the download's stored data. It is used both for
        // the event post and for reloading DRM sources.
        var content = OfflineRequestKt.deserializeOfflineContent(download);
        eventPoster.post(content, download);
        // useCache is false when DRM licenses are handled automatically (see onCreate). In that
        // case a completed download makes the tracker load the content with exactly the stream
        // keys of that request.
        if (!downloadTracker.useCache) {
            if (download.state == Download.STATE_COMPLETED) {
                downloadTracker.startLoad(content, (java.util.List) download.request.streamKeys);
            }
        }
        onDownloadStateChanged(OfflineRequestKt.toDownloadState(download, false));
    }

    @Override
    public final void onDownloadRemoved(DownloadManager manager, Download download) {
        Intrinsics.checkNotNullParameter(download, "download");

        // Refreshes the notification only if it is already shown, so a removal alone never brings
        // a foreground notification up.
        if (foregroundNotificationUpdater != null && foregroundNotificationUpdater.notificationDisplayed) {
            foregroundNotificationUpdater.update();
        }

        var content = OfflineRequestKt.deserializeOfflineContent(download);
        // True when the request covered the whole content: a DASH, HLS or Smooth Streaming
        // manifest with no stream keys (meaning all streams), or a progressive MP4. Example: a
        // DASH request with an empty stream key list gives true, but the same request with two
        // keys gives false.
        boolean offlineDirectory =
                ((Intrinsics.areEqual(download.request.mimeType, "application/dash+xml")
                        || Intrinsics.areEqual(download.request.mimeType, "application/x-mpegURL")
                        || Intrinsics.areEqual(download.request.mimeType, "application/vnd.ms-sstr+xml"))
                        && download.request.streamKeys.isEmpty())
                        || Intrinsics.areEqual(download.request.mimeType, "video/mp4");
        List<Download> currentDownloads = manager.getCurrentDownloads();
        Intrinsics.checkNotNullExpressionValue(currentDownloads, "currentDownloads");
        // Starts true, so an empty current download list also counts as all removing.
        boolean allRemoving = true;
        for (Download it : currentDownloads) {
            if (it.state != Download.STATE_REMOVING) {
                allRemoving = false;
                break;
            }
        }
        // Delete the content's files when the whole content was removed or nothing else of it is stored
        if (offlineDirectory || (allRemoving && ((DefaultDownloadIndex) manager.getDownloadIndex()).getDownloads(Download.STATE_COMPLETED, Download.STATE_FAILED).getCount() == 0)) {
            // Deletes the content's folder and everything under it. The boolean result of
            // deleteRecursively is not checked here.
            deleteRecursively(new File(AdItemStatusUtils.getContentFilePath(content)));
            if (manager instanceof OfflineDownloadManager) {
                ((OfflineDownloadManager) manager).refreshState();
            }
        } else {
            // When only part of the content was removed, the folder is kept. The removal is posted
            // instead and, when useCache is false, the tracker reloads with the removed request's
            // stream keys.
            eventPoster.postRemoved(content, download);
            if (!downloadTracker.useCache) {
                downloadTracker.startLoad(content, (java.util.List) download.request.streamKeys);
            }
        }

        onDownloadStateChanged(OfflineRequestKt.toDownloadState(download, true));
    }

    @Override
    public final void c() {
    }

    /**
     * Restarts a stopped service only when its requirements are now met, downloads are not paused,
     * and at least one current download is QUEUED. Example: downloads in the states COMPLETED and
     * QUEUED restart it, but a single COMPLETED download does not.
     */
    @Override
    public final void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        if (!waitingForRequirements && !downloadManager.getDownloadsPaused() && this.isStopped) {
            List<Download> currentDownloads = downloadManager.getCurrentDownloads();
            Intrinsics.checkNotNullExpressionValue(currentDownloads, "downloadManager.currentDownloads");
            boolean anyActive = false;
            // An empty list leaves anyActive false, so nothing restarts.
            boolean currentDownloadsEmpty = currentDownloads.isEmpty();
            if (!currentDownloadsEmpty) {
                for (Download it : currentDownloads) {
                    int i = it.state;
                    if (i == Download.STATE_QUEUED) {
                        anyActive = true;
                        break;
                    }
                }
            }
            if (anyActive) {
                restartService();
            }
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final void onInitialized(DownloadManager manager) {
        // Once a folder manager has loaded its index, its current downloads are passed to
        // notifyDownloads.
        notifyDownloads(manager.getCurrentDownloads());
    }

    @Override
    public final void onIdle(DownloadManager manager) {
        // The idle flag comes from OfflineManager across all folders, not only from the manager
        // that called.
        var setRequirements = OfflineManager.INSTANCE.isIdle();

        var hasDownloads = false;
        // managersByFolder is shared with onStartCommand, onCreate and the notification updater,
        // so it is iterated only while holding its lock.
        synchronized (OfflineManager.managersByFolder) {
            if (!OfflineManager.managersByFolder.isEmpty()) {
                hasDownloads = false;
                for (var entry: OfflineManager.managersByFolder.entrySet()) {
                    if (!entry.getValue().getCurrentDownloads().isEmpty()) {
                        hasDownloads = true;
                        break;
                    }
                }
            } else {
                hasDownloads = false;
            }
        }
        // When everything is idle and no folder has current downloads left, every folder manager
        // refreshes its state.
        if (setRequirements && !hasDownloads) {
            synchronized (OfflineManager.managersByFolder) {
                for (var entry: OfflineManager.managersByFolder.entrySet()) {
                    entry.getValue().refreshState();
                }
            }
        }
        // licenseHelper must already exist, which onCreate guarantees once the service has been
        // created. The service can stop only when the helper is enabled.
        if (setRequirements && licenseHelper.isEnabled()) {
            onIdle();
        }
    }

    @Override
    public final void onIdle() {
        // Stops periodic notification refreshes by dropping any pending update posted on the
        // updater's handler.
        if (foregroundNotificationUpdater != null) {
            foregroundNotificationUpdater.periodicUpdatesEnabled = false;
            foregroundNotificationUpdater.handler.removeCallbacksAndMessages(null);
        }
        RequirementsSchedulerController schedulerController = OfflineManager.downloadTracker;
        // Returns early without stopping when no controller exists (for example after onDestroy
        // clears it) or when updateScheduling reports false.
        if (schedulerController == null || !schedulerController.updateScheduling()) {
            return;
        }
        // Below API 28, with the task removed, the service stops unconditionally.
        if (Util.SDK_INT < 28 && taskRemoved) {
            stopSelf();
            isStopped = true;
        } else {
            // stopSelfResult stops the service only if lastStartId is still the newest start id.
            // The OR keeps isStopped true once it was set, even if this call returns false because
            // a newer start arrived.
            isStopped = isStopped | stopSelfResult(lastStartId);
        }
    }

    /**
     * Returns true for a path that does not exist. A file is deleted directly. A directory has its
     * children deleted depth-first, and is itself deleted only if all of them succeeded. Example:
     * in a folder holding a and b where deleting a fails, b is still tried, but the result is
     * false and the folder itself is left.
     */
    public final boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return file.delete();
        }
        File[] files = file.listFiles();
        boolean result = true;
        // listFiles returns null on an I/O error. The children are then skipped, and the folder
        // delete decides the result.
        if (files != null) {
            for (File file1 : files) {
                Intrinsics.checkNotNullExpressionValue(file1, "it");
                // The recursive call comes before the && with result, so every child is still
                // attempted after an earlier failure.
                if (!(deleteRecursively(file1) && result)) {
                    result = false;
                }
            }
        }
        return result && file.delete();
    }

    @Override
    public final void onCreate() {
        // The steps below run in a fixed order: downloadTracker.init needs userAgent, and the
        // scheduler controller must exist before requirements are applied.
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());

        licenseHelper = new DownloadServiceController(this,
                this,
                channelId);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        userAgent = ScheduledAd.getUserAgent(applicationContext);

        // Errors from the tracker are routed through an ErrorBroadcaster wrapping this service.
        downloadTracker.init(handler, userAgent, new ErrorBroadcaster(this));

        // useCache is the inverse of automatic DRM license handling. RELOAD_CONFIGURATION in
        // onStartCommand recomputes the same value.
        boolean secureOffline = DownloadDefaults.
                licenseConfig.tweaksConfig.shouldAutomaticallyHandleDrmLicenses;
        downloadTracker.useCache = !secureOffline;

        // Adds the service both to the shared listener list and to every folder manager already
        // present, under the managers lock.
        synchronized (OfflineManager.managersByFolder) {
            OfflineManager.listeners.add(this);
            for (var entry: OfflineManager.managersByFolder.entrySet()) {
                entry.getValue().addListener(this);
            }
        }

        String notificationChannelId = channelId;
        // The notification channel is created only when a channel id is configured.
        if (notificationChannelId != null) {
            NotificationUtil.createNotificationChannel(
                    this,
                    notificationChannelId,
                    channelNameResourceId,
                    channelDescriptionResourceId);
        }
        // A scheduler is used only with a notification updater and below API 31. Otherwise the
        // controller gets a null scheduler.
        boolean useRequirements = foregroundNotificationUpdater != null && Build.VERSION.SDK_INT < 31;
        Scheduler fetchScheduler = useRequirements ? getScheduler() : null;
        // Stored on OfflineManager, where onIdle reads it and onDestroy clears it.
        OfflineManager.downloadTracker = new RequirementsSchedulerController(getApplicationContext(),
                (g2.c_2) fetchScheduler,
                new g2.a_2(getRequirements().getRequirements()));

        // Applies the subclass requirements, rewrapped, together with this service.
        OfflineManager.INSTANCE.setRequirements(new requirements.Requirements(getRequirements().getRequirements()), this);
    }

    @Override
    public final void onDestroy() {
        // Disposes the license helper's download manager before the listeners are removed.
        licenseHelper.downloadManager.dispose();
        synchronized (OfflineManager.listeners) {
            OfflineManager.listeners.remove(this);
            for (var entry: OfflineManager.managersByFolder.entrySet()) {
                entry.getValue().removeListener(this);
            }
        }
        // Clearing the controller makes any later onIdle call return before stopping anything.
        OfflineManager.downloadTracker = null;
        if (foregroundNotificationUpdater != null) {
            foregroundNotificationUpdater.periodicUpdatesEnabled = false;
            foregroundNotificationUpdater.handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Records the start id that onIdle passes to stopSelfResult, and clears the task-removed
        // flag so that only the newest start counts.
        lastStartId = startId;
        taskRemoved = false;
        String action = intent != null ? intent.getAction() : null;
        String contentId = null;
        // A null intent, which the system sends when it recreates a START_STICKY service, or an
        // intent without an action, is treated as INIT.
        if (action == null) {
            action = "com.google.android.exoplayer.downloadService.action.INIT";
        }
        if (intent != null) {
            // startedInForeground is never reset here: once set by a foreground extra or a RESTART
            // action, it stays true for later starts.
            startedInForeground |=
                    intent.getBooleanExtra("foreground", false)
                            || "com.google.android.exoplayer.downloadService.action.RESTART".equals(action);
            // The content id is needed only by REMOVE_DOWNLOAD and SET_STOP_REASON.
            contentId = intent.getStringExtra("content_id");
        }
        @NotNull OfflineManager offlineManager = OfflineManager.INSTANCE;
        @Nullable DownloadRequest downloadRequest;
        @Nullable MediaSourceConfig offlineContent;
        boolean stopReason;
        // Every action except INIT, RESTART, SET_REQUIREMENTS and RELOAD_CONFIGURATION needs an
        // offline_content extra to select the folder manager through getManager. A missing extra
        // is logged and the action is skipped.
        switch (action) {
            case "com.google.android.exoplayer.downloadService.action.INIT":
            case "com.google.android.exoplayer.downloadService.action.RESTART":
                break;

            case "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD":
                downloadRequest = intent != null ? (DownloadRequest) intent
                        .getParcelableExtra("download_request") : null;
                offlineContent = intent != null ? (MediaSourceConfig)intent
                        .getParcelableExtra("offline_content") : null;
                if (downloadRequest == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored ADD_DOWNLOAD: Missing download_request extra");
                } else if (offlineContent == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored ADD_DOWNLOAD: Missing offline_content extra");
                } else {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    OfflineDownloadManager folderDownloadManager = offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE);
                    // The stop reason defaults to 0 when the extra is absent.
                    var stopReason2 = intent.getIntExtra("stop_reason", 0);
                    folderDownloadManager.addDownload(downloadRequest, stopReason2);
                    // Resume downloads so the added one can start
                    folderDownloadManager.resumeDownloads();
                }
                break;
            // A missing or empty request list is ignored. All requests go to the one folder
            // manager selected by offline_content, with the same stop reason.
            case "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOADS":
                ArrayList<DownloadRequest> downloadRequests = intent != null ? intent
                        .getParcelableArrayListExtra("download_requests") : null;
                offlineContent = intent != null ? (MediaSourceConfig)intent
                        .getParcelableExtra("offline_content") : null;
                if (downloadRequests == null || downloadRequests.isEmpty()) {
                    Log.c("BitmovinBaseDownloadService", "Ignored ADD_DOWNLOADS: Missing download_requests extra");
                } else if (offlineContent == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored ADD_DOWNLOADS: Missing offline_content extra");
                } else {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    OfflineDownloadManager folderDownloadManager = offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE);
                    for (DownloadRequest request: downloadRequests) {
                        var stopReason2 = intent.getIntExtra("stop_reason", 0);
                        folderDownloadManager.addDownload(request, stopReason2);
                    }
                    // Resume downloads so the added ones can start
                    folderDownloadManager.resumeDownloads();
                }
                break;
            // content_id is checked before offline_content, so with both missing only the
            // content_id message is logged.
            case "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD":
                if (contentId == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored REMOVE_DOWNLOAD: Missing content_id extra");
                } else {
                    offlineContent = intent != null ? (MediaSourceConfig)intent
                            .getParcelableExtra("offline_content") : null;
                    if (offlineContent == null) {
                        Log.c("BitmovinBaseDownloadService", "Ignored REMOVE_DOWNLOAD: Missing offline_content extra");
                    } else {
                        Context applicationContext = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        OfflineDownloadManager folderDownloadManager = offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE);
                        folderDownloadManager.removeDownload(contentId);
                    }
                }
                break;
            // Each id is removed through the manager for the same offline_content, which is looked
            // up again for every id.
            case "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOADS":
                ArrayList<String> contentIdList = intent != null ? intent
                        .getStringArrayListExtra("content_ids") : null;
                if ((contentIdList == null || contentIdList.isEmpty())) {
                    Log.c("BitmovinBaseDownloadService", "Ignored REMOVE_DOWNLOADS: Missing content_id extra");
                }  else {
                    offlineContent = intent != null ? (MediaSourceConfig)intent
                            .getParcelableExtra("offline_content") : null;
                    if (offlineContent == null) {
                        Log.c("BitmovinBaseDownloadService", "Ignored REMOVE_DOWNLOADS: Missing offline_content extra");
                    } else {
                        for (String id: contentIdList) {
                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            OfflineDownloadManager folderDownloadManager = offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE);
                            folderDownloadManager.removeDownload(id);
                        }
                    }
                }
                break;
            // Removes every download of the folder manager selected by offline_content.
            case "com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS":
                offlineContent = (intent != null) ? (MediaSourceConfig)intent.getParcelableExtra("offline_content") : null;
                if (offlineContent == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored REMOVE_ALL_DOWNLOADS: Missing offline_content extra");
                } else {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    OfflineDownloadManager downloadManager = offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE);
                    downloadManager.removeAllDownloads();
                }
                break;
            // The presence check uses hasExtra, so an explicit stop reason of 0 is accepted.
            // contentId is passed as read and may be null.
            case "com.google.android.exoplayer.downloadService.action.SET_STOP_REASON":
                stopReason = intent != null ? intent.hasExtra("stop_reason") : false;
                if (!stopReason) {
                    Log.c("BitmovinBaseDownloadService", "Ignored SET_STOP_REASON: Missing stop_reason extra");
                } else {
                    offlineContent = intent != null ? (MediaSourceConfig)intent
                            .getParcelableExtra("offline_content") : null;
                    if (offlineContent == null) {
                        Log.c("BitmovinBaseDownloadService", "Ignored SET_STOP_REASON: Missing offline_content extra");
                    } else {
                        Context applicationContext = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        OfflineDownloadManager folderDownloadManager = offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE);
                        var stopReason2 = intent.getIntExtra("stop_reason", 0);
                        folderDownloadManager.setStopReason(contentId, stopReason2);
                    }
                }
                break;
            // Pause and resume apply only to the folder manager selected by offline_content, not
            // to every folder.
            case "com.google.android.exoplayer.downloadService.action.PAUSE_DOWNLOADS":
                offlineContent = intent != null ? (MediaSourceConfig)intent
                        .getParcelableExtra("offline_content") : null;
                if (offlineContent == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored PAUSE_DOWNLOADS: Missing offline_content extra");
                } else {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE).pauseDownloads();
                }
                break;
            case "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS":
                offlineContent = intent != null ? (MediaSourceConfig)intent
                        .getParcelableExtra("offline_content") : null;
                if (offlineContent == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored RESUME_DOWNLOADS: Missing offline_content extra");
                } else {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    offlineManager.getManager(offlineContent, applicationContext, userAgent, NoOpWarningCallback.INSTANCE).resumeDownloads();
                }
                break;
            // The library Requirements flags are rewrapped and applied with this service, as in
            // onCreate.
            case "com.google.android.exoplayer.downloadService.action.SET_REQUIREMENTS":
                Requirements requirements = intent != null ? (Requirements) intent
                        .getParcelableExtra("requirements") : null;

                if (requirements == null) {
                    Log.c("BitmovinBaseDownloadService", "Ignored SET_REQUIREMENTS: Missing requirements extra");
                } else {
                    offlineManager.setRequirements(new requirements.Requirements(requirements.getRequirements()), this);
                }
                break;
            // Reapplies the subclass requirements and recomputes useCache from the current DRM
            // configuration, matching onCreate.
            case "com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION":
                offlineManager.setRequirements(new requirements.Requirements(getRequirements().getRequirements()), this);
                downloadTracker.useCache = !DownloadDefaults.
                        licenseConfig.tweaksConfig.shouldAutomaticallyHandleDrmLicenses;
                break;
            default:
                Log.c("BitmovinBaseDownloadService", "Ignored unrecognized action: " + action);
                break;
        }
        // Post message 1001 to every folder download manager
        synchronized (OfflineManager.managersByFolder) {
            // Runs after every action, including ignored ones, and reaches every folder manager
            // rather than only the one an action targeted.
            for (var entry: OfflineManager.managersByFolder.entrySet()) {
                OfflineDownloadManager folderDownloadManager = entry.getValue();
                folderDownloadManager.pendingMessageCount++;
                folderDownloadManager.internalHandler.sendEmptyMessage(1001);
            }
        }
        // The notification is shown only on API 26 and above, only for a foreground start, and
        // only if it is not already displayed.
        if (foregroundNotificationUpdater != null) {
            DownloadService.ForegroundNotificationUpdater foregroundNotificationUpdater = (Util.SDK_INT >= 26 && startedInForeground)
                    ? this.foregroundNotificationUpdater
                    : null;
            if (foregroundNotificationUpdater != null && !foregroundNotificationUpdater.notificationDisplayed) {
                foregroundNotificationUpdater.update();
            }
        }
        // Any start clears isStopped, so a later restartService is again possible.
        isStopped = false;
        // When all folders are idle and the helper is enabled, the service tries to stop right
        // after the command. INIT and RESTART are excluded, so those starts never stop it here.
        if (offlineManager.isIdle() && this.licenseHelper.isEnabled()) {
            if (!Intrinsics.areEqual(action, "com.google.android.exoplayer.downloadService.action.INIT")
                    && !Intrinsics.areEqual(action, "com.google.android.exoplayer.downloadService.action.RESTART")) {
                onIdle();
            }
        }
        // With START_STICKY the system may recreate the service, delivering the null intent
        // handled as INIT above.
        return START_STICKY;
    }

    /**
     * Maps each download to a DownloadState with removed set to false, keeping list order, then
     * passes the array to the subclass's buildNotification.
     */
    public final Notification createForegroundNotification(List<Download> downloads) {
        ArrayList<DownloadState> downloadStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));
        for (Download download : downloads) {
            downloadStates.add(OfflineRequestKt.toDownloadState(download, false));
        }
        return buildNotification(downloadStates.toArray(new DownloadState[0]));
    }

    /**
     * With a notification updater, sends RESTART, as a foreground service on API 26 and above;
     * onStartCommand then sets startedInForeground. Without one, sends a plain INIT. Android
     * throws IllegalStateException when a service may not be started in the current app state, and
     * that case is swallowed here.
     */
    public final void restartService() {
        if (foregroundNotificationUpdater != null) {
            try {
                Context context = BaseDownloadService.this;
                Intent intent = DownloadService.getIntent(context, BaseDownloadService.this.getClass(), "com.google.android.exoplayer.downloadService.action.RESTART");
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(this, javaClass, ACTION_RESTART)");
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } catch (IllegalStateException unused) {
                // Ignored: the service cannot be started in the current state
            }
        } else {
            try {
                Context context = BaseDownloadService.this;
                Intent intent = DownloadService.getIntent(context, BaseDownloadService.this.getClass(), "com.google.android.exoplayer.downloadService.action.INIT");
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(this, javaClass, ACTION_INIT)");
                context.startService(intent);
            } catch (IllegalStateException unused) {
                // Ignored: the service cannot be started in the current state
            }
        }
    }

    /**
     * Helper class that takes care for the downloads progress notification.
     */
    public final class AllDownloadsNotificationUpdater extends DownloadService.ForegroundNotificationUpdater {

        @Override
        public final void update() {
            List<Download> allDownloads;
            synchronized (OfflineManager.managersByFolder) {
                // The combined list is built while holding the lock, so the notification uses a
                // snapshot taken while no other code holding that lock changes the managers map.
                allDownloads = new ArrayList<>();
                for (var rawDownloads: OfflineManager.managersByFolder.entrySet()) {
                    List<Download> currentDownloads = rawDownloads.getValue().getCurrentDownloads();
                    Intrinsics.checkNotNullExpressionValue(currentDownloads, "entry.value.currentDownloads");
                    CollectionsKt.addAll(allDownloads, currentDownloads);
                }
            }
            synchronized (OfflineManager.managersByFolder) {
                // The notification ids of the folder managers are read but not used
                var managers = OfflineManager.managersByFolder.values();
                List<Number> folderNotificationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(managers, 10));
                for (OfflineDownloadManager manager: managers) {
                    int notificationId = manager.notificationId;
                    folderNotificationIds.add(notificationId);
                }
                for (Number number : folderNotificationIds) {
                    number.intValue();
                }
            }
            // Uses the updater's own notificationId for startForeground, whatever ids the folder
            // managers hold.
            BaseDownloadService.this.startForeground(notificationId, createForegroundNotification(allDownloads));
            notificationDisplayed = true;

            if (periodicUpdatesEnabled) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new DispatchRunnable(this, 1), updateInterval);
            }
        }
    }

    /**
     * Utility class to provide methods to help starting the service.
     */
    public static final class ServiceStarter {

        /**
         * getIntent with true marks the start as foreground, which onStartCommand turns into
         * startedInForeground. The extra keys match the ADD_DOWNLOADS case there, and the stop
         * reason is always 0.
         */
        public final void startAddDownloads(@NotNull Context context, @NotNull Class clazz, @NotNull ArrayList downloadRequests, @NotNull MediaSourceConfig offlineContent) {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
            var stopReason = 0;
            Intent intent = DownloadService.getIntent(context, clazz, "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOADS", true).putParcelableArrayListExtra("download_requests", downloadRequests).putExtra("stop_reason", stopReason);
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(context, clazz\u2026_STOP_REASON, stopReason)");
            intent.putExtra("offline_content", offlineContent);
            // On API 26 and above this uses startForegroundService, so the service must then call
            // startForeground, which happens through the notification updater.
            Util.startForegroundService(context, intent);
        }

        /**
         * Sends the ids under content_ids with offline_content, matching the REMOVE_DOWNLOADS
         * case. An empty id list reaches the service and is logged and ignored there.
         */
        public final void startRemoveDownloads(@NotNull Context context, @NotNull Class clazz, @NotNull ArrayList ids, @NotNull MediaSourceConfig offlineContent) {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(offlineContent, "offlineContent");
            Intent intent = DownloadService.getIntent(context, clazz, "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOADS", true).putStringArrayListExtra("content_ids", ids);
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(context, clazz\u2026tra(KEY_CONTENT_IDS, ids)");
            intent.putExtra("offline_content", offlineContent);
            Util.startForegroundService(context, intent);
        }
    }
}
