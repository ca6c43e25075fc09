/*
 * Runnable carrying an untyped target and an int kind. run acts only for kind 2, treating target
 * as a CastPlayer and asking the remote media client of its cast session to play.
 */
package runnable;

import app.measurement.CoroutineLauncher;
import app.player2.CastPlayer;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Shared runnable: kind selects the action, target is the object it acts on. Kind 2 resumes
 * playback on the cast receiver of a CastPlayer.
 */
public final class PlayRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PlayRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. For kind 2, a missing session or remote client skips play
        // without error, while a target that is not a CastPlayer throws ClassCastException.
        if (this.kind == 2) {
            CastPlayer castPlayer = (CastPlayer) this.target;
            CastSession session = CoroutineLauncher.getSession(castPlayer.castContext);
            if (session != null) {
                RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.play();
                }
            }
        }
    }
}
