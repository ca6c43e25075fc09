// Stand-in for the Cast SDK's SessionManagerListener
// (com.google.android.gms.cast.framework.SessionManagerListener) under an invented name, with the
// one callback its users implement; sessions come as the mg.i_2 stand-in.
package auth;

import mg.i_2;

public interface SessionListener {
    void onSessionStarted(i_2 session, String sessionId);
}
