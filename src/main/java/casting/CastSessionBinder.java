/*
 * Binds a remote media client, and can reset that binding.
 */
package casting;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public interface CastSessionBinder {
    void bind(RemoteMediaClient remoteMediaClient);

    void reset();
}
