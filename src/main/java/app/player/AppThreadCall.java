/*
 * Suspendable wrapper that runs one stored no-argument function and returns its result.
 * runOnAppThread in ThreadSafePlayer builds one per call with a null continuation and passes it,
 * with the dispatcher's s() context, to fi.a0_2.p.
 */
package app.player;

import app.functions.p_2;

import vq.d0_2;
import kotlin.Unit;

@fq.e_2(c = "com.bitmovin.player.exoplayer.DefaultBitmovinExoPlayer$runOnAppThread$1", f = "DefaultBitmovinExoPlayer.kt", l = {}, m = "invokeSuspend")
public final class AppThreadCall extends fq.i_2 implements p_2 {

  public final kq.a_2 action;

  public AppThreadCall(kq.a_2 action, dq.d_2 continuation) {
    super(2, continuation);
    this.action = action;
  }

  @Override
  public final dq.d_2 create(Object obj, dq.d_2 continuation) {
    // The argument obj is ignored; each new continuation gets a fresh instance carrying the same
    // action.
    return new AppThreadCall(action, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((AppThreadCall) create((d0_2) obj, (dq.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    j8.f_2.o(obj);
    return action.invoke();
  }
}
