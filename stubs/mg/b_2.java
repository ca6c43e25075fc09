// Stand-in for the Cast SDK's CastContext (com.google.android.gms.cast.framework.CastContext)
// under an obfuscated name; i and g are getSharedInstance(Context), b getCastOptions, d
// getSessionManager (whose c is getCurrentCastSession, b endCurrentSession and a
// addSessionManagerListener for an auth.SessionListener), a and h add and remove a cast state listener. Hands on to the real
// CastContext it wraps.
package mg;

import android.content.Context;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final CastContext castContext;
    private final Map<f_2, CastStateListener> stateListeners = new HashMap<>();

    public b_2(CastContext castContext) {
        this.castContext = castContext;
    }

    public static b_2 i(Context context) {
        return new b_2(CastContext.getSharedInstance(context));
    }

    public static b_2 g(Context context) {
        return new b_2(CastContext.getSharedInstance(context));
    }

    public CastOptions b() {
        return castContext.getCastOptions();
    }

    public Sessions d() {
        return new Sessions();
    }

    public void a(f_2 listener) {
        CastStateListener real = listener::a;
        stateListeners.put(listener, real);
        castContext.addCastStateListener(real);
    }

    public void h(f_2 listener) {
        CastStateListener real = stateListeners.remove(listener);
        if (real != null) {
            castContext.removeCastStateListener(real);
        }
    }

    /** The context's SessionManager. */
    public final class Sessions {
        /** The cast session in progress, or null. */
        public e_2 c() {
            CastSession session = castContext.getSessionManager().getCurrentCastSession();
            return session != null ? new e_2(session) : null;
        }

        public void b(boolean stopCasting) {
            castContext.getSessionManager().endCurrentSession(stopCasting);
        }

        /** Registers the listener for the started cast sessions. */
        public void a(auth.SessionListener listener) {
            // Only onSessionStarted reaches the listener, with the session cast to CastSession.
            // The SDK delivers every session event, but starting, ending, resuming, suspending and
            // failures are dropped here.
            castContext.getSessionManager().addSessionManagerListener(new SessionManagerListener<Session>() {
                @Override
                public void onSessionStarted(Session session, String sessionId) {
                    listener.onSessionStarted(new e_2((CastSession) session), sessionId);
                }

                @Override
                public void onSessionStarting(Session session) {
                }

                @Override
                public void onSessionStartFailed(Session session, int error) {
                }

                @Override
                public void onSessionEnding(Session session) {
                }

                @Override
                public void onSessionEnded(Session session, int error) {
                }

                @Override
                public void onSessionResuming(Session session, String sessionId) {
                }

                @Override
                public void onSessionResumed(Session session, boolean wasSuspended) {
                }

                @Override
                public void onSessionResumeFailed(Session session, int error) {
                }

                @Override
                public void onSessionSuspended(Session session, int reason) {
                }
            });
        }
    }
}
