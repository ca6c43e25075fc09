// Stand-in for the media engine's DownloadService (the Android service that runs downloads, and
// its foreground notification updater). It decodes and downloads nothing by itself; subclasses
// run the downloads. It builds the service's intents, keeps the service's and the updater's plain
// state, and refreshes the notification while a download needs the service.
package com.bitmovin.android.exoplayer2.offline;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Unlike ExoPlayer's DownloadService, it overrides no onStartCommand and holds no DownloadManager,
 * so intents built by getIntent are not acted on in this class. It only keeps the flags and drives
 * the notification updater.
 */
public abstract class DownloadService extends Service {
    public static final String KEY_FOREGROUND = "foreground";

    /** The foreground notification updater, or null when the service runs in the background. */
    public ForegroundNotificationUpdater foregroundNotificationUpdater;
    /** The notification channel, or null to create none; its name and description resources. */
    protected String channelId;
    protected int channelNameResourceId;
    protected int channelDescriptionResourceId;
    /** The id of the last start command. */
    protected int lastStartId;
    /** Whether a start asked for the foreground. */
    protected boolean startedInForeground;
    /** Whether the app's task was removed. */
    protected boolean taskRemoved;
    /** Whether the service stopped itself. */
    protected boolean isStopped;

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        taskRemoved = true;
    }

    /** Called when no download needs the service running. */
    public void onIdle() {
    }

    /** Keeps the notification up to date for a download that changed. */
    protected void notifyDownloadChanged(Download download) {
        if (foregroundNotificationUpdater == null) {
            return;
        }
        if (needsStartedService(download.state)) {
            foregroundNotificationUpdater.periodicUpdatesEnabled = true;
            foregroundNotificationUpdater.update();
        } else if (foregroundNotificationUpdater.notificationDisplayed) {
            foregroundNotificationUpdater.update();
        }
    }

    /** Keeps the notification up to date for the downloads known at start. */
    protected void notifyDownloads(java.util.List<Download> downloads) {
        if (foregroundNotificationUpdater == null) {
            return;
        }
        for (Download download : downloads) {
            if (needsStartedService(download.state)) {
                foregroundNotificationUpdater.periodicUpdatesEnabled = true;
                foregroundNotificationUpdater.update();
                return;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }

    /** An intent to start the service with the action. */
    public static Intent getIntent(Context context, Class<? extends DownloadService> clazz, String action) {
        return new Intent(context, clazz).setAction(action);
    }

    /** An intent to start the service with the action, in the foreground when asked. */
    public static Intent getIntent(Context context, Class<? extends DownloadService> clazz, String action, boolean foreground) {
        return getIntent(context, clazz, action).putExtra(KEY_FOREGROUND, foreground);
    }

    /** Whether a download in the state needs the service running. */
    public static boolean needsStartedService(int state) {
        return state == Download.STATE_DOWNLOADING || state == Download.STATE_REMOVING
                || state == Download.STATE_RESTARTING;
    }

    /** Keeps the foreground notification up to date while downloads run. */
    public abstract class ForegroundNotificationUpdater {
        public final int notificationId;
        public final long updateInterval;
        public final Handler handler;
        public boolean periodicUpdatesEnabled;
        public boolean notificationDisplayed;

        public ForegroundNotificationUpdater() {
            this(1, 1000);
        }

        public ForegroundNotificationUpdater(int notificationId, long updateInterval) {
            this.notificationId = notificationId;
            this.updateInterval = updateInterval;
            this.handler = new Handler(Looper.getMainLooper());
        }

        /** Shows or refreshes the notification. */
        public abstract void update();
    }
}
