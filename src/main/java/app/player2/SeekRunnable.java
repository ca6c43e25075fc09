/*
 * Deferred seek that CastPlayer.seek posts to the main handler. When run it looks up the cast
 * session for the player's castContext and does nothing if the session or castSession.n() is null;
 * otherwise it fills a builder with the target converted by SubtitleUtils.secondsToMillis and
 * passes the built object to client.y.
 */
package app.player2;

import app.measurement.CoroutineLauncher;
import app.schedule.SubtitleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SeekRunnable implements Runnable {
    public final CastPlayer owner;
    public final double position;

    public SeekRunnable(CastPlayer castPlayer, double d) {
        this.owner = castPlayer;
        this.position = d;
    }

    public final void run() {
        CastPlayer this$0 = this.owner;
        double $position = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        mg.e_2 castSession = CoroutineLauncher.getCastSession(this$0.castContext);
        if (castSession != null) {
            ng.h_2 client = castSession.n();
            if (client != null) {
                lg.o_2.a_2 builder = new lg.o_2.a_2();
                // negative positions are clamped to the start
                builder.a = SubtitleUtils.secondsToMillis($position < 0.0 ? 0.0 : $position);
                client.y(builder.a());
            }
        }
    }
}
