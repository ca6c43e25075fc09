// Stand-in for the measurement SDK's screen tracker (an outside internal no registry serves under
// this name): onScreenChange records the current screen, the time of the change and the
// screen_view event bundle, if any. Hands on to MeasurementRuntime for logging.
package app.measurement;

import android.os.Bundle;

public final class ScreenTracker {
    public final MeasurementRuntime runtime;
    public ScreenInfo currentScreen;
    public long lastChangeTime;
    public Bundle lastScreenView;

    public ScreenTracker(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public synchronized void onScreenChange(ScreenInfo previous, ScreenInfo current, long time, boolean isForced, Bundle screenView) {
        if (!isForced && current == previous) {
            return;
        }
        this.currentScreen = current;
        this.lastChangeTime = time;
        if (screenView != null) {
            this.lastScreenView = screenView;
        }
        runtime.logger().verboseLog.logWithTwoArgs("Screen changed", current != null ? current.name : null, time);
    }
}
