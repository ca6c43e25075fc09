/*
 * Returns the length of the exoplayer's g array as an Integer. ThreadSafePlayer runs it on the app
 * thread for getRenderers and getAudioSessionId.
 */
package app.player;

public final class RendererCount extends lq.k_2 implements kq.a_2 {

  public final ThreadSafePlayer player;

  public RendererCount(ThreadSafePlayer player) {
    super(0);
    this.player = player;
  }

  @Override
  public final Object invoke() {
    com.bitmovin.android.exoplayer2.k_2 exoPlayer = player.exoPlayer;
    exoPlayer.S();
    return Integer.valueOf(exoPlayer.g.length);
  }
}
