/*
 * Connects a session listener to the cast session manager for as long as this object lives. The
 * constructor registers the listener and then replays the state of any current session. A session
 * that is still connecting produces a starting callback, and a connected one produces a started
 * callback with an empty session id. dispose removes the listener, so no more callbacks arrive
 * after it is called.
 */
package casting;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import app.lifecycle.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class CastSessionConnector implements Disposable {
    public final CastContext castContext;

    public final CastSessionListener castSessionManagerListener;

    public CastSessionConnector(CastContext castContext, CastSessionListener castSessionManagerListener) {
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castSessionManagerListener, "castSessionManagerListener");
        this.castContext = castContext;
        this.castSessionManagerListener = castSessionManagerListener;
        // The listener is added before the current session is read, so transitions that happen
        // after registration come through the session manager itself.
        castContext.getSessionManager().addSessionManagerListener(castSessionManagerListener);
        CastSession sessionM = castContext.getSessionManager().getCurrentCastSession();
        // Replays the state of a session that already existed before the listener was added.
        if (sessionM != null) {
            if (sessionM.isConnecting()) {
                castSessionManagerListener.onCastSessionStarting(sessionM);
            } else if (sessionM.isConnected()) {
                // The real session id is not passed here; the listener receives an empty string as
                // the id.
                castSessionManagerListener.onCastSessionStarted(sessionM, "");
            }
        }
    }

    @Override
    public void dispose() {
        this.castContext.getSessionManager().removeSessionManagerListener(this.castSessionManagerListener);
    }
}
