/*
 * Keeps the playback store's video quality in step with the format that the player reports. The
 * constructor registers an anonymous listener on the player. Its v0 callback runs only while the
 * tracker is not disposed and only for events whose g and c fields match. It converts the new
 * format together with the config of the session's current source and dispatches the result as
 * SetPlaybackVideoQuality. The constructor also hands two collectors, each built on this tracker,
 * to fi.a0_2.m along with the scope loaded from the config source. dispose sets the flag,
 * unregisters that same listener instance and passes the scope to c9.b_2.n.
 */
package app.playback.format;

import app.event.LocalEventSource;
import app.config.RemoteConfigSource;
import app.lifecycle.Disposable;
import app.player.PlayerApi;
import app.player2.SourceLookup;
import app.quality.TrackFormatConverter;
import app.source.SourceConfig;
import d1.b_2;
import player.state.ReadableStore;
import player.state.SourceAction2;
import video.quality.VideoQuality;
import vq.d0_2;
import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.e0_2;
import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.v_2;
import com.bitmovin.android.exoplayer2.w_2;
import java.io.IOException;

public final class FormatChangeTracker implements Disposable {
  public final ReadableStore store;
  public final SourceLookup sourceProvider;
  public final LocalEventSource eventEmitter;
  public final PlayerApi exoPlayer;
  /**
   * Set only by dispose and checked first in v0, so a callback that arrives after disposal
   * dispatches nothing.
   */
  public boolean disposed;
  public VideoQuality job;
  /**
   * Kept so that dispose can remove the exact instance that was added to the player.
   */
  public final b_2 listener;
  /**
   * Loaded once in the constructor, passed to both collector starts, and handed to c9.b_2.n on
   * dispose.
   */
  public final d0_2 scope;

  public FormatChangeTracker(RemoteConfigSource scopeProvider, ReadableStore store, SourceLookup sourceProvider, LocalEventSource eventEmitter, PlayerApi exoPlayer) {
    super();
    this.store = store;
    this.sourceProvider = sourceProvider;
    this.eventEmitter = eventEmitter;
    this.exoPlayer = exoPlayer;
    // Loaded before the listener and the collectors are set up, because both collector starts
    // receive it.
    var scope = this.scope = scopeProvider.load(null);
    // Every method of this anonymous listener has an empty body except v0, so only that callback
    // changes any state.
    var listener = new b_2() {
      public void A() {
      }

      public void A0(
              b_2.a_2 eventTime) {
      }

      public void B() {
      }

      public void B0(
              b_2.a_2 eventTime,
              Object obj) {
      }

      public void C() {
      }

      public void C0(
              b_2.a_2 eventTime,
              w1.a_2 value) {
      }

      public void D0(
              b_2.a_2 eventTime,
              h2.n_2 loadData,
              IOException error) {
      }

      public void E() {
      }

      public void E0(
              b_2.a_2 eventTime,
              boolean z) {
      }

      public void F() {
      }

      public void F0(
              b_2.a_2 eventTime,
              int i
      ) {
      }

      public void G() {
      }

      public void G0(
              b_2.a_2 eventTime,
              n_2 format
      ) {
      }

      public void H0(
              b_2.a_2 eventTime
      ) {
      }

      public void I() {
      }

      public void I0(
              b_2.a_2 eventTime,
              int i
      ) {
      }

      public void J() {
      }

      public void K() {
      }

      public void L() {
      }

      public void M() {
      }

      public void N() {
      }

      public void O() {
      }

      public void P() {
      }

      public void Q() {
      }

      public void R() {
      }

      public void S() {
      }

      public void T() {
      }

      public void U() {
      }

      public void V(b_2.a_2 eventTime) {
      }

      public void W(
              w_2 player,
              b_2.b_3 events
      ) {
      }

      public void X(
              b_2.a_2 eventTime,
              boolean flag,
              int i
      ) {
      }

      public void Y(
              b_2.a_2 eventTime,
              w_2.c_2 oldPosition,
              w_2.c_2 newPosition,
              int i
      ) {
      }

      public void Z(b_2.a_2 eventTime,
                    e0_2 value) {
      }

      public void a0(
              b_2.a_2 eventTime,
              int i,
              long l
      ) {
      }

      public void b0(
              b_2.a_2 eventTime
      ) {
      }

      public void c0(
              b_2.a_2 eventTime,
              int i
      ) {
      }

      public void d() {
      }

      public void d0(
              b_2.a_2 eventTime,
              int i,
              int i2
      ) {
      }

      public void e0(
              b_2.a_2 eventTime,
              Exception exception
      ) {
      }

      public void f0(
              b_2.a_2 eventTime,
              int i
      ) {
      }

      public void g() {
      }

      public void g0(b_2.a_2 eventTime, String name) {
      }

      public void h0(
              b_2.a_2 eventTime
      ) {
      }

      public void i0(
              b_2.a_2 eventTime,
              String deviceId
      ) {
      }

      public void j0(
              b_2.a_2 eventTime,
              int level
      ) {
      }

      public void k0(
              b_2.a_2 eventTime,
              String deviceId
      ) {
      }

      public void l() {
      }

      public void l0(b_2.a_2 eventTime, String deviceId) {
      }

      public void m0(
              b_2.a_2 eventTime,
              h2.n_2 loadData
      ) {
      }

      public void n0(
              b_2.a_2 eventTime,
              h2.n_2 loadData
      ) {
      }

      public void o0(
              b_2.a_2 eventTime,
              g3.t_2 videoSize
      ) {
      }

      public void p() {
      }

      public void p0(
              b_2.a_2 eventTime,
              boolean flag
      ) {
      }

      public void q() {
      }

      public void q0(
              b_2.a_2 eventTime,
              PlaybackException playbackException
      ) {
      }

      public void r() {
      }

      public void r0(
              b_2.a_2 eventTime,
              v_2 value
      ) {
      }

      public void s0(
              b_2.a_2 eventTime,
              boolean flag
      ) {
      }

      public void t0(
              b_2.a_2 eventTime,
              h1.e_2 decoderCounters
      ) {
      }

      public void u() {
      }

      public void u0(
              b_2.a_2 eventTime
      ) {
      }

      public void v() {
      }

      public void v0(
              b_2.a_2 eventTime,
              n_2 format
      ) {
        // z is true exactly when the event time's g and c fields are equal; any other event leaves
        // the store untouched.
        boolean z;
        if (!FormatChangeTracker.this.disposed) {
          if (eventTime.g == eventTime.c) {
            z = true;
          } else {
            z = false;
          }
          if (z) {
            // The source config is resolved anew on each callback, so the conversion uses
            // whichever source the session currently names; any exception thrown while resolving
            // it propagates out of this callback.
            FormatChangeTracker.this.store.dispatch(
                    new SourceAction2.SetPlaybackVideoQuality(
                            TrackFormatConverter.toFormat(
                                    format,
                                    FormatChangeTracker.resolveSourceInfo(FormatChangeTracker.this)
                            )
                    )
            );
          }
        }
      }

      public void w() {
      }

      public void w0(
              b_2.a_2 eventTime,
              int i,
              long l
      ) {
      }

      public void x() {
      }

      public void x0(
              b_2.a_2 eventTime,
              int i,
              long l,
              long l2
      ) {
      }

      public void y() {
      }

      public void y0(
              b_2.a_2 eventTime
      ) {
      }

      public void z() {
      }

      public void z0(
              b_2.a_2 eventTime,
              float f
      ) {
      }
    };
    this.listener = listener;
    // Registered only after the listener field is assigned, so dispose always has this instance to
    // remove.
    exoPlayer.addAnalyticsListener(listener);
    // Each start gets a new collector built on this tracker; the block passes the completion on as
    // a Kotlin continuation and returns the result of collect.
    fi.a0_2.m(scope, null, (launchScope, completion) -> new ActiveSourceQualityCollector(this).collect((kotlin.coroutines.Continuation) completion), 3);
    // Uses the same pattern for the video quality collector, started after the active source
    // collector.
    fi.a0_2.m(scope, null, (launchScope, completion) -> new VideoQualityCollector(this).collect((kotlin.coroutines.Continuation) completion), 3);
  }

  /**
   * Reads the session value from the store's playback state, casts it to a String id and returns
   * the config of the source with that id. A session value that is not a String fails the cast
   * with ClassCastException. v0 calls this through the outer instance.
   */
  public static final SourceConfig resolveSourceInfo(FormatChangeTracker tracker) {
    String id = (String) tracker.store.getPlaybackState().session.getValue();
    return tracker.sourceProvider.getSourceByIdOrThrow(id).getConfig();
  }

  @Override
  public void dispose() {
    // Set before the listener is removed, so a v0 call that still arrives sees the flag and skips
    // the dispatch.
    this.disposed = true;
    // Removes the same instance that the constructor added.
    this.exoPlayer.removeAnalyticsListener(this.listener);
    c9.b_2.n(this.scope);
  }
}
