// Stand-in for the Cast SDK's CastSession under an invented name; hands on to
// com.google.android.gms.cast.framework.CastSession, which it wraps.
package castframework;

import castmedia.MediaSessionClient;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class ActiveCastSession {
    public final CastSession session;

    public ActiveCastSession(CastSession session) {
        this.session = session;
    }

    /** The session's media client, or null while the session has none. */
    public MediaSessionClient getRemoteMediaClient() {
        // Each call makes a new wrapper, unlike CastSession, which keeps one client.
        RemoteMediaClient client = session.getRemoteMediaClient();
        return client != null ? new MediaSessionClient(client) : null;
    }
}
