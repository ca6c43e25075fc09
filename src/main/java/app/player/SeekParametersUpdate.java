/*
 * Stores new seek parameters in the exoplayer's H field and posts them as message 5 through k.i. A
 * null argument selects e2_2.g.
 */
package app.player;

import c1.e2_2;

import f3.h0_2;
import kotlin.Unit;


public final class SeekParametersUpdate extends lq.k_2 implements kq.a_2 {

  public final e2_2 seekParameters;
  public final ThreadSafePlayer player;

  public SeekParametersUpdate(ThreadSafePlayer player, e2_2 seekParameters) {
    super(0);
    this.player = player;
    this.seekParameters = seekParameters;
  }

  @Override
  public final Object invoke() {
    com.bitmovin.android.exoplayer2.k_2 exoPlayer = player.exoPlayer;
    e2_2 parameters = seekParameters;
    exoPlayer.S();
    if (parameters == null) {
      parameters = e2_2.g;
    }
    // Parameters equal to the current H cause an early return, so neither the field write nor the
    // message happens.
    if (exoPlayer.H.equals(parameters)) {
      return Unit.INSTANCE;
    }

    exoPlayer.H = parameters;
    ((h0_2.a_2) exoPlayer.k.i.d(5, parameters
    )).b();
    return Unit.INSTANCE;
  }
}
