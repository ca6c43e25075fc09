// Stand-in for the React Native holder of the window's display metrics, under an invented name with
// its field as the files read it. It hands on to com.facebook.react.uimanager.DisplayMetricsHolder:
// the metrics are the ones set there when this class is first used.
package app.display;

import android.util.DisplayMetrics;

import com.facebook.react.uimanager.DisplayMetricsHolder;

public final class DisplayMetricsStore {
    public static DisplayMetrics windowMetrics = DisplayMetricsHolder.getWindowDisplayMetrics();

    private DisplayMetricsStore() {
    }
}
