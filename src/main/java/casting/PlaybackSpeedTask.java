/*
 * Runnable that applies a playback speed through the remote media client. It uses the session from
 * castContext.d().c() only when that session is non-null and its c() is true, gets the client from
 * that session, and does nothing when either is missing.
 */
package casting;

public final class PlaybackSpeedTask implements Runnable {

    public final CastPlayer castPlayer;

    public final float speed;

    public PlaybackSpeedTask(CastPlayer castPlayer, float speed) {
        this.castPlayer = castPlayer;
        this.speed = speed;
    }

    @Override
    public final void run() {
        CastPlayer castPlayer = this.castPlayer;
        float speed = this.speed;
        mg.e_2 currentSession = castPlayer.castContext.d().c();
        mg.e_2 session = null;
        if (currentSession != null && currentSession.c()) {
            session = currentSession;
        }
        if (session != null) {
            ng.h_2 client = session.n();
            if (client != null) {
                double rate = speed;
                yg.r_2.e("Must be called from the main thread.");
                // When client.L() is false, ng.h_2.D() is called instead and the rate goes unused.
                if (!client.L()) {
                    ng.h_2.D();
                } else {
                    ng.h_2.M(new ng.z_2(client, rate));
                }
            }
        }
    }
}
