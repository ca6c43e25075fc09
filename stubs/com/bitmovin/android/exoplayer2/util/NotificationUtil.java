// Stand-in for the media engine's NotificationUtil. It decodes and renders nothing. Hands on to
// the platform's NotificationManager to make a notification channel.
package com.bitmovin.android.exoplayer2.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationUtil {
    public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;

    private NotificationUtil() {
    }

    /** Creates the channel (from string resources) where the platform has channels. */
    public static void createNotificationChannel(Context context, String id, int nameResourceId,
            int descriptionResourceId) {
        if (Util.SDK_INT >= 26) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Importance is always low here, whereas ExoPlayer's helper takes the importance as an
            // argument.
            NotificationChannel channel = new NotificationChannel(id, context.getString(nameResourceId), IMPORTANCE_LOW);
            if (descriptionResourceId != 0) {
                channel.setDescription(context.getString(descriptionResourceId));
            }
            manager.createNotificationChannel(channel);
        }
    }
}
