/*
 * Applies playback parameters to the exoplayer. A null argument is replaced by v_2.e, and nothing
 * happens when the value already equals b0.n. ThreadSafePlayer runs it through runOnAppThread,
 * both from its constructor and from setPlaybackParameters.
 */
package app.player;

import c1.u1_2;

import com.bitmovin.android.exoplayer2.v_2;

import f3.h0_2;
import kotlin.Unit;
import com.bitmovin.android.exoplayer2.C;


public final class PlaybackParametersUpdate extends lq.k_2 implements kq.a_2 {

  public final ThreadSafePlayer player;
  public final v_2 playbackParameters;

  public PlaybackParametersUpdate(ThreadSafePlayer player, v_2 playbackParameters) {
    super(0);
    this.player = player;
    this.playbackParameters = playbackParameters;
  }

  @Override
  public final Object invoke() {
    com.bitmovin.android.exoplayer2.k_2 exoPlayer = player.exoPlayer;
    v_2 parameters = playbackParameters;
    exoPlayer.S();
    if (parameters == null) {
      parameters = v_2.e;
    }
    if (exoPlayer.b0.n.equals(parameters)) {
      return Unit.INSTANCE;
    }

    // The new state is built before D is incremented. Message 4 carrying the parameters is posted
    // through k.i, and the state is then handed to Q with C.TIME_UNSET and -1.
    u1_2 playbackInfo = exoPlayer.b0.e(parameters);
    exoPlayer.D++;
    ((h0_2.a_2) exoPlayer.k.i.d(4, parameters
    )).b();
    exoPlayer.Q(playbackInfo, 0, 1, false,
        false, 5, C.TIME_UNSET, -1);
    return Unit.INSTANCE;
  }
}
