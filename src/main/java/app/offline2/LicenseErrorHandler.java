/*
 * Reacts to PlaybackEvent.Error on the controller's bus. Only the LicenseAuthenticationFailed and
 * LicenseKeyNotFound codes trigger any action; every other code returns Unit without side effects.
 */
package app.offline2;

import androidx.core.app.NotificationCompat;

import ads.event.PlaybackEvent;

import app.download2.OfflineManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LicenseErrorHandler extends lq.k_2<kotlin.Unit> implements kq.l_2<PlaybackEvent.Error, kotlin.Unit> {
    public final DownloadServiceController owner;

    public LicenseErrorHandler(DownloadServiceController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final kotlin.Unit invoke(PlaybackEvent.Error event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.code) {
            case LicenseAuthenticationFailed:
            case LicenseKeyNotFound:
                // Downloads are disabled first, so the flag is already off even if building the
                // notification or the service call below throws.
                OfflineManager.enabled = false;
                String channelId = this.owner.notificationChannelId;
                // The notification is skipped when the controller was built with a null channel
                // id. The downloadService call below runs for both codes in either case.
                if (channelId != null) {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.owner.context, channelId);
                    builder.setSmallIcon(com.barringtontv.android.wach.R.drawable.exo_controls_play);
                    builder.setContentTitle("License Error");
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText("Player license was denied"));
                    // Uses the controller's fixed notificationId for every license error.
                    f3.y_2.b(this.owner.context, this.owner.notificationId, builder.build());
                }

                DownloadServiceController controller = this.owner;
                controller.downloadService.m();
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
