// Stand-in for the Cast SDK's UIController
// (com.google.android.gms.cast.framework.media.uicontroller.UIController) under an invented name:
// attachSession is onSessionConnected (client becomes the session's remote media client),
// detachSession onSessionEnded, refresh onMediaStatusUpdated. Extends the real UIController and
// hands its calls on to these.
package ui;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import media.PlaybackClient;

public abstract class SessionViewController extends UIController {
    public PlaybackClient client;

    public void attachSession(mg.e_2 session) {
        RemoteMediaClient remote = session.castSession.getRemoteMediaClient();
        this.client = remote != null ? new PlaybackClient(remote) : null;
    }

    public void detachSession() {
        this.client = null;
    }

    public void refresh() {
    }

    @Override
    public void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        attachSession(new mg.e_2(session));
    }

    @Override
    public void onSessionEnded() {
        super.onSessionEnded();
        detachSession();
    }

    @Override
    public void onMediaStatusUpdated() {
        refresh();
    }
}
