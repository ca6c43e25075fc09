/*
 * Captures a screen transition, its timestamp and its forced flag, so the tracker's onScreenChange
 * runs on whichever thread later runs this task, with a null event bundle.
 */
package app.measurement;

public final class ScreenTrackTask implements Runnable {

    public final ScreenInfo from;
    public final ScreenInfo to;
    public final long timestamp;
    public final boolean isForced;
    public final ScreenTracker owner;

    public ScreenTrackTask(ScreenTracker owner, ScreenInfo fromScreen, ScreenInfo toScreen, long timestamp, boolean isForced) {
        this.owner = owner;
        this.from = fromScreen;
        this.to = toScreen;
        this.timestamp = timestamp;
        this.isForced = isForced;
    }

    @Override
    public final void run() {
        ScreenTracker tracker = this.owner;
        ScreenInfo fromScreen = this.from;
        ScreenInfo toScreen = this.to;
        long timestamp = this.timestamp;
        boolean isForced = this.isForced;
        tracker.onScreenChange(fromScreen, toScreen, timestamp, isForced, null);
    }
}
