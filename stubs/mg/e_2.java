// Stand-in for the Cast SDK's CastSession (com.google.android.gms.cast.framework.CastSession)
// under an obfuscated name; c is isConnected, n getRemoteMediaClient, i the session's messaging
// client. Hands on to the real CastSession it wraps.
package mg;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import lg.s0_2;
import ng.h_2;

public class e_2 extends i_2 {
    public final CastSession castSession;
    public final s0_2 i;

    public e_2(CastSession castSession) {
        super(castSession);
        this.castSession = castSession;
        this.i = new s0_2(castSession);
    }

    public boolean c() {
        return castSession.isConnected();
    }

    public h_2 n() {
        RemoteMediaClient client = castSession.getRemoteMediaClient();
        return client != null ? new h_2(client) : null;
    }
}
