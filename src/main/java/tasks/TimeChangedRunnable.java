/*
 * Runnable that hides the PlayerView's poster when run, unless the view's keepPoster flag is set
 * at that moment.
 */
package tasks;

import ads.event.PlaybackEvent;
import app.poster.PlayerView;

/**
 * Posted to the view's handler on each TimeChanged: once playback time moves, the poster is
 * hidden, unless the loaded source asked to keep it (keepPoster). kind names the job; the view
 * posts only 3.
 */
public final class TimeChangedRunnable implements Runnable {
    public final PlayerView view;
    public final PlaybackEvent.TimeChanged event;
    public final int kind;

    public TimeChangedRunnable(PlayerView view, PlaybackEvent.TimeChanged event, int kind) {
        this.view = view;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The flag is read when the task runs, not when it was posted, so a change made in between
        // still applies.
        if (!this.view.keepPoster) {
            this.view.hidePoster();
        }
    }
}
