// Stand-in for the media engine's notification utilities. It decodes and renders nothing; it posts the
// notification, or cancels the id when there is none, through NotificationManager.
package f3;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class y_2 {
    private y_2() {}

    public static void b(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            manager.notify(id, notification);
        } else {
            manager.cancel(id);
        }
    }
}
