// Stand-in for the Cast framework's Session (a connection to a receiver app, kept by the host that
// can't run here): its id, category and connection state, which SessionManager sets.
package com.google.android.gms.cast.framework;

public abstract class Session {
    static final int DISCONNECTED = 0;
    static final int CONNECTING = 1;
    static final int CONNECTED = 2;
    static final int DISCONNECTING = 3;
    static final int RESUMING = 4;

    private final String category;
    private final String sessionId;
    int state = DISCONNECTED;

    protected Session(String category, String sessionId) {
        this.category = category;
        this.sessionId = sessionId;
    }

    public final String getCategory() {
        return category;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return state == CONNECTED;
    }

    public boolean isConnecting() {
        return state == CONNECTING;
    }

    public boolean isDisconnected() {
        return state == DISCONNECTED;
    }

    public boolean isDisconnecting() {
        return state == DISCONNECTING;
    }

    public boolean isResuming() {
        return state == RESUMING;
    }

    public boolean isSuspended() {
        // Always false in this stub, which never suspends a session; the real framework reports a
        // session as suspended while its connection to the device is lost.
        return false;
    }
}
