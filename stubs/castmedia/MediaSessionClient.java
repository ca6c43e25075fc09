// Stand-in for the Cast SDK's RemoteMediaClient under an invented name, with the parts of its
// requestStatus() that the callers spell out; hands on to
// com.google.android.gms.cast.framework.media.RemoteMediaClient, which it wraps.
package castmedia;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class MediaSessionClient {
    public final RemoteMediaClient client;

    public MediaSessionClient(RemoteMediaClient client) {
        this.client = client;
    }

    public boolean hasMediaSession() {
        return client.hasMediaSession();
    }

    /** Without a media session there is no status to reload: nothing is sent to the receiver. */
    public static void clearMediaSession() {
    }

    /** Asks the receiver for a fresh media status. */
    public static void reloadStatus(StatusRequest request) {
        request.client.client.requestStatus();
    }
}
