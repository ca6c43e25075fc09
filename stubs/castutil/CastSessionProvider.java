// Stand-in for the Cast SDK's session lookup (SessionManager.getCurrentCastSession) under an
// invented name; hands on to the real CastContext's SessionManager.
package castutil;

import castframework.ActiveCastSession;
import castframework.CastAppContext;
import com.google.android.gms.cast.framework.CastSession;

public final class CastSessionProvider {
    private CastSessionProvider() {
    }

    /** The cast session in progress, or null when not casting. */
    public static ActiveCastSession getCurrentSession(CastAppContext context) {
        CastSession session = context.castContext.getSessionManager().getCurrentCastSession();
        // Each call makes a new wrapper, even while the SessionManager returns the same session.
        return session != null ? new ActiveCastSession(session) : null;
    }
}
