// Stand-in for the Cast SDK's RemoteMediaClient
// (com.google.android.gms.cast.framework.media.RemoteMediaClient) under an obfuscated name, with
// the parts of its request methods the callers spell out: L hasMediaSession, D the result given
// without a media session, M runs a request, g getMediaStatus, y seek, z setActiveMediaTracks,
// s play, r pause; a is the lock and c.p() the approximate stream position. Hands on to the real
// client it wraps.
package ng;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import lg.o_2;
import lg.p_2;
import vg.b_2;

public final class h_2 {
    /** The status code of a request made without a media session. */
    private static final int NO_MEDIA_SESSION = 17;

    public final RemoteMediaClient client;
    public final Object a = new Object();
    public final Position c = new Position();

    public h_2(RemoteMediaClient client) {
        this.client = client;
    }

    public boolean L() {
        return client.hasMediaSession();
    }

    /** The result of a request that cannot run without a media session. */
    public static b_2 D() {
        return b_2.settled(NO_MEDIA_SESSION);
    }

    /** Sends request to the receiver. */
    public static void M(b_2 request) {
        request.start();
    }

    public p_2 g() {
        MediaStatus status = client.getMediaStatus();
        return status != null ? new p_2(status) : null;
    }

    public void y(o_2 options) {
        client.seek(options.options);
    }

    public void z(long[] trackIds) {
        client.setActiveMediaTracks(trackIds);
    }

    public void s() {
        client.play();
    }

    public void r() {
        client.pause();
    }

    public final class Position {
        /** The approximate stream position in milliseconds. */
        public long p() {
            return client.getApproximateStreamPosition();
        }
    }
}
