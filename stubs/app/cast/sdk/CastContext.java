// Stand-in for the Cast SDK's CastContext (com.google.android.gms.cast.framework.CastContext)
// under an invented package, with its SessionManager and CastSession as its users call them.
// Hands on to the real CastContext it wraps; listeners get the real session's volume changes.
package app.cast.sdk;

import app.cast.session.SessionListener;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastSession;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CastContext {
    public final com.google.android.gms.cast.framework.CastContext castContext;
    private final Map<SessionListener, Cast.Listener> listeners = new HashMap<>();

    public CastContext(com.google.android.gms.cast.framework.CastContext castContext) {
        this.castContext = castContext;
    }

    public SessionManager getSessionManager() {
        return new SessionManager();
    }

    /** The context's SessionManager. */
    public final class SessionManager {
        /** The cast session in progress, or null. */
        public Session getCurrentCastSession() {
            CastSession session = castContext.getSessionManager().getCurrentCastSession();
            // Each call gives a new Session wrapper, so two calls for one session give unequal
            // objects, unlike the real manager's CastSession.
            return session != null ? new Session(session) : null;
        }
    }

    /** A cast session. */
    public final class Session {
        public final CastSession session;

        Session(CastSession session) {
            this.session = session;
        }

        /** The receiver's volume, 0.0 to 1.0. */
        public double getVolume() {
            return session.getVolume();
        }

        public boolean isMuted() {
            return session.isMute();
        }

        public void setVolume(double volume) throws IOException {
            session.setVolume(volume);
        }

        public void setMuted(boolean muted) throws IOException {
            session.setMute(muted);
        }

        public void addListener(SessionListener listener) {
            Cast.Listener real = new Cast.Listener() {
                // Only volume changes are forwarded; the other Cast.Listener events, such as
                // disconnection and application status, reach no SessionListener.
                @Override
                public void onVolumeChanged() {
                    listener.onSessionChanged();
                }
            };
            synchronized (listeners) {
                listeners.put(listener, real);
            }
            session.addCastListener(real);
        }

        public void removeListener(SessionListener listener) {
            Cast.Listener real;
            synchronized (listeners) {
                real = listeners.remove(listener);
            }
            if (real != null) {
                session.removeCastListener(real);
            }
        }
    }
}
