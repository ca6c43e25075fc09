package app.offline3;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.barringtontv.android.wach.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to create notifications
 */
public final class NotificationHelper {
    /**
     * Creates a notification builder.
     *
     * @param context the context
     * @param text the big text. Optional
     * @param titleId the id of the text which is used as title, or 0 for none
     * @return the NotificationCompat.Builder
     */
    public static final NotificationCompat.Builder createNotificationBuilder(Context context, String text, @StringRes int titleId) {
        // Uses the "bitmovin_offline" channel. On Android 8.0 and later, a notification posted to
        // a channel that has not been created is not shown.
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(context, "bitmovin_offline")).setSmallIcon(R.drawable.exo_controls_play);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(context, channel…).setSmallIcon(smallIcon)");
        // Zero is never a valid resource id, so it means no title.
        if (titleId != 0) {
            builder.setContentTitle(context.getResources().getString(titleId));
        }

        // Null text leaves the default style, with no expanded text.
        if (text != null) {
            builder.setStyle((new NotificationCompat.BigTextStyle()).bigText(text));
        }

        return builder;
    }
}
