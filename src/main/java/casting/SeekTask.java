/*
 * Runnable that moves the remote player to a position in a given source. It acts only when the
 * current session exists, its c() is true and it has a client. A source identical to the lookup's
 * current source gets a seek within that item. Any other source is looked up by index in the
 * source mapper and reached through a queue jump whose callback gets the play state captured
 * beforehand. A source with no index produces a Warning event and a log line instead.
 */
package casting;

import ads.event.PlaybackEvent;
import app.error.PlaybackError;
import app.source.Source;

import org.json.JSONObject;

public final class SeekTask implements Runnable {

    public final CastPlayer castPlayer;

    public final Source source;

    public final long position;

    public SeekTask(CastPlayer castPlayer, Source source, long position) {
        this.castPlayer = castPlayer;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void run() {
        CastPlayer castPlayer = this.castPlayer;
        Source source = this.source;
        long position = this.position;
        mg.e_2 currentSession = castPlayer.castContext.d().c();
        mg.e_2 session = null;
        if (currentSession != null && currentSession.c()) {
            session = currentSession;
        }
        if (session != null) {
            ng.h_2 client = session.n();
            if (client != null) {
                // This is a reference comparison, so an equal but distinct Source object takes the
                // queue-jump path.
                if (castPlayer.sourceProvider.getCurrentSource() == source) {
                    lg.o_2.a_2 builder = new lg.o_2.a_2();
                    // The position arrives in milliseconds, already converted by
                    // CastPlayer.loadSource through secondsToMillis.
                    builder.a = position;
                    client.y(builder.a());
                } else {
                    Integer indexOf = castPlayer.sourceMapper.indexOf(source);
                    if (indexOf != null) {
                        int intValue = indexOf.intValue();
                        // Captured before the jump is requested, so the callback acts on the play
                        // state from when the seek began.
                        boolean playing = castPlayer.stateConverter.playbackState.isPlaying;
                        JSONObject jSONObject = new JSONObject();
                        yg.r_2.e("Must be called from the main thread.");
                        vg.b_2 pendingResult;
                        if (!client.L()) {
                            // When client.L() is false, the pending result comes from ng.h_2.D()
                            // and no jump object is built, but the callback is still attached.
                            pendingResult = ng.h_2.D();
                        } else {
                            ng.q_2 queueJump = new ng.q_2(client, intValue, position, jSONObject);
                            ng.h_2.M(queueJump);
                            pendingResult = queueJump;
                        }
                        pendingResult.setResultCallback(new SeekResultCallback(playing, client));
                        return;
                    }
                    castPlayer.eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.CastSourceMappingFailed, "Seeking on the remote player is not possible, as the playlist state is inconsistent"));
                    CastLogger.logger.warn("Seeking on the remote player is not possible, as the playlist state is inconsistent");
                }
            }
        }
    }
}
