package app.player2;

import app.emsg.EmsgTrackSelector;
import listeners.ListenerSet;

/**
 * One class serves three listener interfaces. target must be the player type cast in invoke,
 * otherwise invoke throws ClassCastException.
 */
public final class ConfigApplier implements EmsgTrackSelector.Listener, ListenerSet.Event, com.google.android.exoplayer2.source.rtsp.b_2.a_2 {
   public final Object target;

   public ConfigApplier(final Object target) {
      this.target = target;
   }

   // Passes the player's current value to the given listener.
   @Override
   public final void invoke(final Object listener) {
      final com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) this.target;
      ((com.google.android.exoplayer2.w_2.c_2) listener).M(player.N);
   }
}
