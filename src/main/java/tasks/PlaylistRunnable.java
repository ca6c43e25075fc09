/*
 * Runnable that, when run, asks the PlayerView's current surfaceView to refresh its render view.
 */
package tasks;

import app.poster.PlayerView;

/**
 * Posted to the view's handler when the playlist moves to a source with another VR setting: the
 * render view is chosen again (plain surface or VR view). kind names the job; the view posts
 * only 3.
 */
public final class PlaylistRunnable implements Runnable {
    public final PlayerView view;
    public final int kind;

    public PlaylistRunnable(PlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // surfaceView is read when the task runs, not when it was posted, and if it is null then,
        // nothing happens.
        app.view.PlayerView renderView = this.view.surfaceView;
        if (renderView != null) {
            renderView.refreshRenderView();
        }
    }
}
