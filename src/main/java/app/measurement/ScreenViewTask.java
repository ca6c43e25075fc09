/*
 * When run, removes screen_name and screen_class from the given params and builds a "screen_view"
 * event bundle from what remains through the runtime's utils. It then passes that bundle to the
 * tracker's onScreenChange as a forced change.
 */
package app.measurement;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {

    public final Bundle params;
    public final ScreenInfo previousScreen;
    public final ScreenInfo currentScreen;
    public final long timestamp;
    public final ScreenTracker owner;

    public ScreenViewTask(ScreenTracker owner, Bundle bundle, ScreenInfo previousScreen, ScreenInfo currentScreen, long timestamp) {
        this.owner = owner;
        this.params = bundle;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenTracker tracker = this.owner;
        Bundle bundle = this.params;
        ScreenInfo previous = this.previousScreen;
        ScreenInfo current = this.currentScreen;
        long time = this.timestamp;
        // The removal changes the caller's Bundle in place, not a copy.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        tracker.onScreenChange(previous, current, time, true, tracker.runtime.utils().buildEventBundle(null, "screen_view", bundle, null, false));
    }
}
