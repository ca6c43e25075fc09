// Stand-in for the Cast SDK's RemoteMediaClient
// (com.google.android.gms.cast.framework.media.RemoteMediaClient) under an invented name;
// hasSession is hasMediaSession, currentMediaInfo getMediaInfo. Hands on to the real client it
// wraps.
package media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class PlaybackClient {
    public final RemoteMediaClient client;

    public PlaybackClient(RemoteMediaClient client) {
        this.client = client;
    }

    public boolean hasSession() {
        return client.hasMediaSession();
    }

    public MediaInfo currentMediaInfo() {
        return client.getMediaInfo();
    }
}
