/*
 * Connects player analytics to the state store. The constructor builds a listener and attaches it
 * to the player, and dispose detaches that same instance, so each binder needs dispose once its
 * player work ends. Only the Y callback has a body: it turns a position change into a
 * SourceAction.SetActivePeriodId for the source whose window holds the new position. Every other
 * callback is empty, so those events are received and dropped.
 */
package app.playback3;

import androidx.annotation.NonNull;

import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.e0_2;

import app.lifecycle.Disposable;
import app.player.MediaItemExtensionsKt;
import app.player.PlayerApi;
import app.player.TimelineExtensionsKt;
import app.player2.SourceLookup;
import player.state.ReadableStore;
import player.state.SourceAction;
import player.state.Store;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlaybackEventBinder implements Disposable {

  /**
   * Target of the SetActivePeriodId actions sent from Y.
   */
  @NotNull public final ReadableStore store;
  @NotNull public final SourceLookup sourceProvider;
  @NotNull public final PlayerApi exoPlayer;
  /**
   * Kept in a field so that dispose passes the same instance the constructor added.
   */
  @NotNull public final d1.b_2 listener;

  /**
   * All three arguments are checked before any field is set, so a null one throws and no listener
   * gets registered.
   */
  public PlaybackEventBinder(
    @NotNull ReadableStore store,
    @NotNull SourceLookup sourceProvider,
    @NotNull PlayerApi exoPlayer) {
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
    Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");

    this.store = store;
    this.sourceProvider = sourceProvider;
    this.exoPlayer = exoPlayer;

    // Apart from Y, each callback below has an empty body; giving an event behavior means filling
    // in its method here.
    this.listener = new d1.b_2() {
      public void E0(@NotNull d1.b_2.a_2 eventTime, boolean playWhenReady) {
      }

      public void X(@NotNull d1.b_2.a_2 eventTime, boolean active, int reason) {
      }

      public void d() {
      }

      // Reports the period the new position belongs to for the source of that window.
      public void Y(@NotNull d1.b_2.a_2 eventTime, com.bitmovin.android.exoplayer2.w_2.c_2 oldPosition,
                    @NotNull com.bitmovin.android.exoplayer2.w_2.c_2 newPosition, int reason) {
        // A null oldPosition throws here as well, even though only newPosition is read afterwards.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");

        // The action is sent only when newPosition.e is non-null and getWindowAt finds a window
        // for eventTime.f and newPosition.c; otherwise the change is ignored without any report.
        Object periodUid = newPosition.e;
        if (periodUid != null) {
          d0_2.d_2 window = TimelineExtensionsKt.getWindowAt(eventTime.f, newPosition.c);
          if (window != null) {
            Store targetStore = PlaybackEventBinder.this.store;
            // The source id is derived from window.d, so the action targets the source of the new
            // position's window whatever the old position belonged to.
            String sourceId = MediaItemExtensionsKt.getSourceId(window.d);
            PeriodUid status = PeriodUid.FACTORY.create(periodUid);
            targetStore.dispatch(new SourceAction.SetActivePeriodId(sourceId, status));
          }
        }
      }

      @Override
      public void A0(@NonNull d1.b_2.a_2 eventTime) {

      }

      @Override
      public void b0(@NonNull d1.b_2.a_2 eventTime) {

      }

      @Override
      public void y0(@NonNull d1.b_2.a_2 eventTime) {

      }

      @Override
      public void u() {

      }

      @Override
      public void B0(@NonNull d1.b_2.a_2 eventTime, @NonNull Object output) {

      }

      @Override
      public void h0(@NonNull d1.b_2.a_2 eventTime) {

      }

      @Override
      public void I() {

      }

      @Override
      public void E() {

      }

      @Override
      public void K() {

      }

      @Override
      public void u0(@NonNull d1.b_2.a_2 eventTime) {

      }

      @Override
      public void r() {

      }

      @Override
      public void Q() {

      }

      @Override
      public void v() {

      }

      @Override
      public void z0(@NonNull d1.b_2.a_2 eventTime, float audioVolume) {

      }

      @Override
      public void C0(@NonNull d1.b_2.a_2 eventTime, @NonNull w1.a_2 audioAttributes) {

      }

      @Override
      public void P() {

      }

      @Override
      public void U() {

      }

      @Override
      public void A() {

      }

      @Override
      public void W(@NonNull com.bitmovin.android.exoplayer2.w_2 player, @NonNull d1.b_2.b_3 events) {

      }

      @Override
      public void L() {

      }

      @Override
      public void o0(@NonNull d1.b_2.a_2 eventTime, @NonNull g3.t_2 videoSize) {

      }

      @Override
      public void N() {

      }

      @Override
      public void R() {

      }

      @Override
      public void p() {

      }

      @Override
      public void i0(@NonNull d1.b_2.a_2 eventTime, @NonNull String decoderName) {

      }

      @Override
      public void k0(@NonNull d1.b_2.a_2 eventTime, @NonNull String decoderName) {

      }

      @Override
      public void S() {

      }

      @Override
      public void g0(@NonNull d1.b_2.a_2 eventTime, @NonNull String name) {

      }

      @Override
      public void Z(@NonNull d1.b_2.a_2 eventTime, @NonNull e0_2 playbackParameters) {

      }

      @Override
      public void F() {

      }

      @Override
      public void m0(@NonNull d1.b_2.a_2 eventTime, @NonNull h2.n_2 loadEventInfo) {

      }

      @Override
      public void J() {

      }

      @Override
      public void n0(@NonNull d1.b_2.a_2 eventTime, @NonNull h2.n_2 loadEventInfo) {

      }

      @Override
      public void I0(@NonNull d1.b_2.a_2 eventTime, int position) {

      }

      @Override
      public void l() {

      }

      // Load errors reaching this callback are not turned into store actions.
      @Override
      public void D0(@NonNull d1.b_2.a_2 eventTime, @NonNull h2.n_2 loadEventInfo, @NonNull IOException error) {

      }

      @Override
      public void G() {

      }

      @Override
      public void F0(@NonNull d1.b_2.a_2 eventTime, int value) {

      }

      @Override
      public void H0(@NonNull d1.b_2.a_2 eventTime) {

      }

      @Override
      public void l0(@NonNull d1.b_2.a_2 eventTime, @NonNull String decoderName) {

      }

      @Override
      public void B() {

      }

      @Override
      public void G0(@NonNull d1.b_2.a_2 eventTime, @NonNull com.bitmovin.android.exoplayer2.n_2 metadata) {

      }

      @Override
      public void w0(@NonNull d1.b_2.a_2 eventTime, int windowIndex, long mediaTimeMs) {

      }

      @Override
      public void v0(@NonNull d1.b_2.a_2 eventTime, @NonNull com.bitmovin.android.exoplayer2.n_2 audioSessionId) {

      }

      @Override
      public void T() {

      }

      @Override
      public void q() {

      }

      @Override
      public void c0(@NonNull d1.b_2.a_2 eventTime, int position) {

      }

      @Override
      public void a0(@NonNull d1.b_2.a_2 eventTime, int positionMs, long timeMs) {

      }

      @Override
      public void x() {

      }

      @Override
      public void s0(@NonNull d1.b_2.a_2 eventTime, boolean audioSessionId) {

      }

      @Override
      public void e0(@NonNull d1.b_2.a_2 eventTime, @NonNull Exception error) {

      }

      @Override
      public void O() {

      }

      @Override
      public void w() {

      }

      // Player errors are likewise dropped by this listener.
      @Override
      public void q0(@NonNull d1.b_2.a_2 eventTime, @NonNull PlaybackException error) {

      }

      @Override
      public void d0(@NonNull d1.b_2.a_2 eventTime, int first, int second) {

      }

      @Override
      public void r0(@NonNull d1.b_2.a_2 eventTime, @NonNull com.bitmovin.android.exoplayer2.v_2 videoSize) {

      }

      @Override
      public void f0(@NonNull d1.b_2.a_2 eventTime, int windowIndex) {

      }

      @Override
      public void M() {

      }

      @Override
      public void t0(@NonNull d1.b_2.a_2 eventTime, @NonNull h1.e_2 decoderCounters) {

      }

      @Override
      public void p0(@NonNull d1.b_2.a_2 eventTime, boolean playbackParameters) {

      }

      @Override
      public void C() {

      }

      @Override
      public void g() {

      }

      @Override
      public void j0(@NonNull d1.b_2.a_2 eventTime, int value) {

      }

      @Override
      public void y() {

      }

      @Override
      public void z() {

      }

      @Override
      public void V(@NonNull d1.b_2.a_2 eventTime) {

      }

      // Declared without @Override, like E0, X, d and Y; its body is empty as well.
      public void x0(@NotNull d1.b_2.a_2 eventTime, int windowIndex, long durationMs, long elapsedMs) {
      }
    };

    // Registered only after every field is assigned, so a callback that reaches store finds it
    // set.
    this.exoPlayer.addAnalyticsListener(this.listener);
  }

  public final void dispose() {
    // Detaches the listener the constructor attached, using the stored instance.
    this.exoPlayer.removeAnalyticsListener(this.listener);
  }
}
