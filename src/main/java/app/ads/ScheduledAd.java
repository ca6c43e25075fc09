/*
 * Builds the user-agent string from the app-name resource through TimeUtil; the private
 * constructor keeps the class static-only.
 */
package app.ads;

import android.content.Context;

import com.barringtontv.android.wach.R;

import app.util.TimeUtil;

/**
 * The user agent the app's requests carry, named after the app as the data source factories name
 * it.
 */
public final class ScheduledAd {
    private ScheduledAd() {
    }

    public static String getUserAgent(Context context) {
        return TimeUtil.getUserAgent(context, context.getString(R.string.app_name));
    }
}
