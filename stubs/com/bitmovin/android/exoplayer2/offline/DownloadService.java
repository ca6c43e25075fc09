// Stand-in for the media engine's DownloadService (the Android service that runs downloads, and
// its foreground notification updater). It decodes and downloads nothing by itself; subclasses
// run the downloads. It builds the service's intents and keeps the updater's plain state.
package com.bitmovin.android.exoplayer2.offline;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public abstract class DownloadService extends Service {
    public static final String KEY_FOREGROUND = "foreground";

    /** The foreground notification updater, or null when the service runs in the background. */
    public ForegroundNotificationUpdater foregroundNotificationUpdater;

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
