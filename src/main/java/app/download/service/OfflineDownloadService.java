/*
 * Runs the offline downloads as a foreground download service. The constructor fixes its worker
 * thread, source loader and notification channel, the download requirements come from the shared
 * DownloadDefaults licence config, and each progress update rebuilds the notification text from
 * the current download states.
 */
package app.download.service;

import android.app.Notification;
import android.os.HandlerThread;

import app.offline2.DownloadDefaults;
import app.offline2.DrmSourceLoader;
import app.offline3.NotificationHelper;

import com.barringtontv.android.wach.R;
import com.bitmovin.android.exoplayer2.scheduler.Requirements;
import com.bitmovin.android.exoplayer2.scheduler.Scheduler;

import org.jetbrains.annotations.NotNull;

/**
 * The download service the offline content managers start: it runs the downloads of every content
 * folder on its own worker thread, under the configured requirements, and shows their progress in
 * its foreground notification.
 */
public final class OfflineDownloadService extends BaseDownloadService {

    public OfflineDownloadService() {
        super(new HandlerThread("OfflineDownloadService"), new DrmSourceLoader());
        // The channel NotificationHelper posts to.
        channelId = "bitmovin_offline";
        channelNameResourceId = R.string.offline_channel_name;
        channelDescriptionResourceId = R.string.offline_channel_description;
    }

    @Override
    public Requirements getRequirements() {
        return DownloadDefaults.licenseConfig.requirements;
    }

    /** No job scheduler restarts the service; the app declares no job service for one. */
    @Override
    public Scheduler getScheduler() {
        return null;
    }

    /** One line per download: its track and how far it got. */
    @Override
    public Notification buildNotification(@NotNull DownloadState[] downloadsStates) {
        StringBuilder text = new StringBuilder();
        for (DownloadState state : downloadsStates) {
            // A newline goes only between entries, so the text never starts or ends with one.
            if (text.length() > 0) {
                text.append('\n');
            }
            // For a track "v1" in state S at 42.6 percent the line reads "v1: S 43%", since
            // Math.round rounds to the nearest whole number.
            text.append(state.trackIdentifier).append(": ").append(state.state)
                    .append(' ').append(Math.round(state.downloadedPercentage)).append('%');
        }
        // With no downloads the text stays empty, and null is passed instead of an empty string.
        return NotificationHelper.createNotificationBuilder(this, text.length() > 0 ? text.toString() : null,
                R.string.offline_notification_title).build();
    }
}
