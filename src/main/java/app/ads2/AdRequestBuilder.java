/*
 * Prepares a timestamp formatter for ad requests, after handing the SDK version to the ObjectPool
 * superclass.
 */
package app.ads2;

import android.content.Context;

import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.device.DeviceProfile;
import app.profile.AppProfile;
import download.state.ObjectPool;

public final class AdRequestBuilder extends ObjectPool {
    public final String logTag = AdRequestBuilder.class.getSimpleName();
    public SimpleDateFormat formatter;

    public AdRequestBuilder(
            String sdkVersion,
            String country,
            String language,
            TBLAdvertisingIdInfo adInfo,
            Context context,
            AppProfile appInfo,
            DeviceProfile deviceInfo) {
        super(sdkVersion);
        // Runs in the constructor so formatter is set before the constructor returns.
        initFormatter();
    }

    // ISO-8601 timestamps in UTC
    public final void initFormatter() {
        formatter = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US);
        // Without UTC the literal Z would mislabel local time, e.g. 14:00 in UTC+2 would print as
        // 14:00Z rather than 12:00Z.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
