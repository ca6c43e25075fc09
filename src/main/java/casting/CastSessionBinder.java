package casting;

import remotemedia.RemoteMediaClient;

/**
 * bind takes a RemoteMediaClient; reset takes no arguments.
 */
public interface CastSessionBinder {
    void bind(RemoteMediaClient remoteMediaClient);

    void reset();
}
