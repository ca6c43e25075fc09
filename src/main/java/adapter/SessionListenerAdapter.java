/*
 * Base for listeners that only follow cast sessions. The resume and suspend callbacks of
 * SessionManagerListener are empty here, while five CastSession-typed hooks stay abstract:
 * starting, start failed, ending, ended and resume failed. Each subclass must supply them.
 */
package adapter;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Base of a session manager listener that handles cast sessions: the onCastSession hooks take
 * the session as a CastSession, and the session callbacks a subclass does not handle do nothing.
 */
public abstract class SessionListenerAdapter implements SessionManagerListener<Session> {
    public abstract void onCastSessionStartFailed(CastSession castSession, int error);

    public abstract void onCastSessionEnding(CastSession castSession);

    public abstract void onCastSessionEnded(CastSession castSession, int error);

    public abstract void onCastSessionStarting(CastSession castSession);

    public abstract void onCastSessionResumeFailed(CastSession castSession, int error);

    /**
     * wasSuspended is ignored, so a subclass that keeps this default cannot tell a resume after a
     * suspension from a plain one.
     */
    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
    }
}
