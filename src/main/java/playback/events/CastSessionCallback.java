package playback.events;

import cast.CastManager;

/**
 * Session callback that CastManager creates for itself and keeps in sessionCallback.
 */
public final class CastSessionCallback {
    public final CastManager manager;

    public CastSessionCallback(CastManager manager) {
        this.manager = manager;
    }
}
