/*
 * Mirrors cast state into CastManager: every state received through a overwrites the manager's
 * state field as it is, with no range check and nothing else done.
 */
package playback.events;

import cast.CastManager;

import mg.f_2;

/**
 * Session callback that CastManager creates for itself and keeps in sessionCallback: registered
 * with the cast context, it keeps the manager's state at the context's cast state.
 */
public final class CastSessionCallback implements f_2 {
    public final CastManager manager;

    public CastSessionCallback(CastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(int newState) {
        this.manager.state = newState;
    }
}
