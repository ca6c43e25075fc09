// Stand-in for the Cast framework's SessionManager (the host's, which can't run here): it tells its
// listeners when a session with a castdevice.CastReceiver starts, resumes and ends. The host side
// (the device chooser, or a test) calls addDevice, startSession and resumeSession; the app ends a
// session with endCurrentSession. Listeners are called on the calling (main) thread.
package com.google.android.gms.cast.framework;

import android.content.Context;

import castdevice.CastReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<CastReceiver> devices = new ArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    SessionManager(CastContext castContext, Context context) {
        this.castContext = castContext;
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    /**
     * The session class is ignored here, so the listener hears every session; the real manager
     * calls it only for sessions of that class.
     */
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    /** A device running the receiver app is found on the network. */
    public void addDevice(CastReceiver device) {
        devices.add(device);
        if (currentSession == null) {
            castContext.updateCastState(CastState.NOT_CONNECTED);
        }
    }

    /** The user picked the device: a session with it starts. */
    public CastSession startSession(CastReceiver device) {
        if (currentSession != null) {
            endCurrentSession(true);
        }
        CastSession session = new CastSession(device, castContext.getReceiverApplicationId(), "session-" + ++sessionCount);
        currentSession = session;
        session.state = Session.CONNECTING;
        castContext.updateCastState(CastState.CONNECTING);
        for (SessionManagerListener listener : listeners) {
            listener.onSessionStarting(session);
        }
        session.state = Session.CONNECTED;
        session.connect();
        castContext.updateCastState(CastState.CONNECTED);
        for (SessionManagerListener listener : listeners) {
            listener.onSessionStarted(session, session.getSessionId());
        }
        return session;
    }

    /** The app comes back while its last session still runs on the device: that session resumes. */
    public CastSession resumeSession(CastReceiver device, String sessionId) {
        CastSession session = new CastSession(device, castContext.getReceiverApplicationId(), sessionId);
        currentSession = session;
        session.state = Session.RESUMING;
        castContext.updateCastState(CastState.CONNECTING);
        for (SessionManagerListener listener : listeners) {
            listener.onSessionResuming(session, sessionId);
        }
        session.state = Session.CONNECTED;
        session.connect();
        castContext.updateCastState(CastState.CONNECTED);
        for (SessionManagerListener listener : listeners) {
            // wasSuspended is always false here, since this stub never suspends a session.
            listener.onSessionResumed(session, false);
        }
        // The host asks the receiver for its status once the session is back.
        session.getRemoteMediaClient().requestStatus();
        return session;
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        session.state = Session.DISCONNECTING;
        for (SessionManagerListener listener : listeners) {
            listener.onSessionEnding(session);
        }
        session.disconnect(stopCasting);
        session.state = Session.DISCONNECTED;
        currentSession = null;
        castContext.updateCastState(devices.isEmpty() ? CastState.NO_DEVICES_AVAILABLE : CastState.NOT_CONNECTED);
        for (SessionManagerListener listener : listeners) {
            // The error code is always 0 here, whatever ended the session; the real manager passes
            // the status code of the disconnect.
            listener.onSessionEnded(session, 0);
        }
    }
}
