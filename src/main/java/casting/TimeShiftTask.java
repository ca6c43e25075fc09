/*
 * Runnable that moves a live remote stream by an offset in seconds from the client's present
 * position. It acts only when the current session exists, its c() is true and it has a client.
 */
package casting;

import app.schedule.SubtitleUtils;

public final class TimeShiftTask implements Runnable {

    public final CastPlayer castPlayer;

    public final double offset;

    public TimeShiftTask(CastPlayer castPlayer, double offset) {
        this.castPlayer = castPlayer;
        this.offset = offset;
    }

    @Override
    public final void run() {
        CastPlayer castPlayer = this.castPlayer;
        double offset = this.offset;
        mg.e_2 currentSession = castPlayer.castContext.d().c();
        mg.e_2 session = null;
        if (currentSession != null && currentSession.c()) {
            session = currentSession;
        }
        if (session != null) {
            ng.h_2 client = session.n();
            if (client != null) {
                long position;
                synchronized (client.a) {
                    yg.r_2.e("Must be called from the main thread.");
                    // The position is read while holding client.a, so the read cannot interleave
                    // with other code that locks the same object.
                    position = client.c.p();
                }
                lg.o_2.a_2 builder = new lg.o_2.a_2();
                boolean toLiveEdge = true;
                // Example: a position of 500000 with an offset of -60 gives 440000, since
                // secondsToMillis(-60) adds -60000.
                builder.a = position + SubtitleUtils.secondsToMillis(offset);
                if (offset != 0.0d) {
                    toLiveEdge = false;
                }
                // builder.c is true only for an offset of exactly 0, which CastPlayer.timeShift
                // produces when it clamps a requested time.
                builder.c = toLiveEdge;
                client.y(builder.a());
            }
        }
    }
}
