/*
 * Owns one exoplayer, which the constructor builds from the given track selector, load control,
 * bandwidth meter and analytics collector, and then sets up with default playback and seek
 * parameters, the store's volume and playWhenReady false. Most exoplayer reads and writes go
 * through runOnAppThread, which targets a handler on the exoplayer's application looper. Listener
 * registration and the format and looper getters touch the exoplayer directly on the caller's
 * thread. Each listener set is replaced as a whole on every change. release sets the released
 * flag, detaches the tracked listeners, runs ReleaseAction and empties three of the sets.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import aq.x_2;

import app.config.RemoteConfigSource;
import app.emsg.EmsgTrackSelector;
import app.http.DefaultHttpSourceFactory;
import app.metadata.OnMetadataDecodedCallback;
import app.playback2.Volume;
import app.player2.PlaybackSession;
import app.schedule.HandlerUtils;

import c1.b2_2;
import c1.e2_2;
import c1.u1_2;
import c1.y1_2;

import com.bitmovin.android.exoplayer2.IllegalSeekPositionException;
import com.bitmovin.android.exoplayer2.v_2;
import com.bitmovin.android.exoplayer2.w_2;

import f3.m0_2;

import kotlin.jvm.internal.Intrinsics;

import player.config.DeviceDescription;
import player.config.TweaksConfig;
import player.state.PlayerStore2;

import oj.s0_2;

import video.renderer.VideoRendererFactory;

import vq.k1_2;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import com.bitmovin.android.exoplayer2.C;

/**
 * Wraps the exoplayer so that every call is run on the player's application looper through the
 * "ExoPlayer app thread dispatcher", whichever thread issues it.
 */
public final class ThreadSafePlayer implements PlayerApi {

  public final HandlerUtils trackSelectorHolder;
  public GatedAudioSink loadControl;
  public final h7.a_2 analyticsCollector;

  public final vq.d0_2 scope;

  /**
   * Holder whose getValue() yields the app-thread dispatcher. Its factory reads exoPlayer.s, so it
   * must not be asked for a value before the exoplayer field is assigned near the end of the
   * constructor.
   */
  public final zp.j_2 appThreadDispatcher;

  public final com.bitmovin.android.exoplayer2.k_2 exoPlayer;
  /**
   * Taken from config.devicesThatRequireSurfaceWorkaround and passed to VideoRendererFactory.
   */
  public final List<DeviceDescription> renderersProvider;
  public final TweaksConfig config;

  /**
   * These sets are never mutated in place. SetsKt.plus and SetsKt.minus return new sets, so a loop
   * over an older reference keeps the members it started with.
   */
  public Set<? extends OnMetadataDecodedCallback> metadataCallbacks;
  public Set<? extends d1.b_2> listeners;
  public Set<? extends kotlin.jvm.functions.Function0<Unit>> releaseCallbacks;

  public Set<? extends w_2.b_2> eventListeners;
  /**
   * Set only by release and never cleared. From then on the listener and metadata add/remove
   * methods return early, but addCallback and removeCallback do not check it.
   */
  public boolean released;

  /**
   * The setters write these two fields so that setting one clears the other. Both start out null.
   */
  public Surface surface;
  public SurfaceHolder surfaceHolder;

  /**
   * The order below matters. The exoplayer must exist before any runOnAppThread call, because the
   * dispatcher factory reads its application looper.
   */
  public ThreadSafePlayer(Context context, PlayerStore2 store,
      final RemoteConfigSource scopeProvider, final EmsgTrackSelector trackSelector,
      GatedAudioSink loadControl, h7.a_2 analyticsCollector,
      DefaultHttpSourceFactory bandwidthMeter,
      PlaybackSession configService) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
    Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
    Intrinsics.checkNotNullParameter(loadControl, "loadControl");
    Intrinsics.checkNotNullParameter(analyticsCollector, "analyticsCollector");
    Intrinsics.checkNotNullParameter(bandwidthMeter, "bandwidthMeter");
    Intrinsics.checkNotNullParameter(configService, "configService");

    this.loadControl = loadControl;
    this.analyticsCollector = analyticsCollector;
    // Tweaks come from the DRM session held by configService, and they are read once here.
    this.config = configService.getDrmSession().tweaksConfig;
    this.renderersProvider = (List<DeviceDescription>) config.devicesThatRequireSurfaceWorkaround;
    this.trackSelectorHolder = new HandlerUtils();
    this.scope = scopeProvider.load(null);
    // The handler is bound to exoPlayer.s, so every dispatched call runs on that looper's thread.
    this.appThreadDispatcher = (zp.j_2) fi.h0_2.d(() -> {
      HandlerUtils trackSelectorHolder = this.trackSelectorHolder;
      Looper looper = ThreadSafePlayer.this.exoPlayer.s;
      Intrinsics.checkNotNullExpressionValue(looper, "exoPlayer.applicationLooper");
      Objects.requireNonNull(trackSelectorHolder);
      Handler handler = new Handler(looper);
      // Static read kept from the original; the value itself is not used.
      int dispatcherState = wq.e_2.a;
      return new wq.c_2(handler, "ExoPlayer app thread dispatcher", false);
    });
    this.listeners = EmptySet.INSTANCE;
    this.metadataCallbacks = EmptySet.INSTANCE;
    this.eventListeners = EmptySet.INSTANCE;
    this.releaseCallbacks = EmptySet.INSTANCE;
    com.bitmovin.android.exoplayer2.j_2 builder = new com.bitmovin.android.exoplayer2.j_2(context,
        new VideoRendererFactory(context, (metadataArg, timeArg, periodIndexArg) -> {
          w1.a_2 metadata = (w1.a_2) metadataArg;
          double time = ((Number) timeArg).doubleValue();
          int periodIndex = ((Number) periodIndexArg).intValue();
          Intrinsics.checkNotNullParameter(metadata, "metadata");

          h7.a_2 collector = this.analyticsCollector;
          com.bitmovin.android.exoplayer2.source.i_2.b_2 mediaPeriodId = collector.k
              .B(periodIndex);
          com.bitmovin.android.exoplayer2.d0_2 timeline =
              mediaPeriodId != null ? collector.e.c(mediaPeriodId) : null;
          com.bitmovin.android.exoplayer2.d0_2.b_2 period = timeline != null
              ? timeline.i(mediaPeriodId.a, new com.bitmovin.android.exoplayer2.d0_2.b_2()) : null;
          Integer windowIndex = period != null ? period.d : null;

          fi.a0_2.m(this.scope, null,
              new MetadataDecodedCallback(this, metadata, time, windowIndex, null), 3);

          return Unit.INSTANCE;
        }, () -> {
          for (kotlin.jvm.functions.Function0<Unit> function : this.releaseCallbacks) {
            function.invoke();
          }
          return Unit.INSTANCE;
        }, () -> this.config.shouldApplyTtmlRegionWorkaround, renderersProvider));
    // Every builder assignment is preceded by the same check on !builder.r. r is set true only
    // after the last assignment, so no builder field may be changed once it is handed to the
    // exoplayer.
    f3.a_2.e(!builder.r);
    builder.e = new c1.m_2(trackSelector, 0);
    GatedAudioSink currentLoadControl = this.loadControl;
    f3.a_2.e(!builder.r);
    Objects.requireNonNull(currentLoadControl);
    builder.f = new c1.k_2(currentLoadControl, 0);
    f3.a_2.e(!builder.r);
    builder.g = new c1.n_2(bandwidthMeter, 0);
    f3.a_2.e(!builder.r);
    builder.l = false;
    f3.a_2.e(!builder.r);
    builder.h = new c1.i_2(analyticsCollector);
    f3.a_2.e(!builder.r);
    builder.r = true;
    this.exoPlayer = new com.bitmovin.android.exoplayer2.k_2(builder);

    for (d1.b_2 listener : this.listeners) {
      this.exoPlayer.b(listener);
    }
    for (w_2.b_2 eventListener : this.eventListeners) {
      this.exoPlayer.c(eventListener);
    }


    if (surface != null) {
      runOnAppThread(() -> {
        Surface currentSurface = surface;
        exoPlayer.S();
        exoPlayer.K();
        exoPlayer.M(currentSurface);
        int size = currentSurface == null ? 0 : -1;
        exoPlayer.G(size, size);
        return Unit.INSTANCE;
      });
    } else if (surfaceHolder != null) {
      runOnAppThread(() -> {
        exoPlayer.N(surfaceHolder);
        return Unit.INSTANCE;
      });
    }
    // Uses the same PlaybackParametersUpdate as setPlaybackParameters, which returns early if b0.n
    // already equals v_2.e.
    v_2 defaultPlaybackParameters = v_2.e;
    Intrinsics.checkNotNullExpressionValue(defaultPlaybackParameters, "DEFAULT");
    runOnAppThread(new PlaybackParametersUpdate(this, defaultPlaybackParameters));
    // The stored volume is divided by 100, so a stored 75 becomes 0.75. Muted overrides the value
    // with 0, and setVolume clamps anything outside 0 to 1.
    if (((Volume) store.state().volume.getValue()).muted) {
      setVolume(0.0F);
    } else {
      setVolume(((Volume) store.state().volume.getValue()).value / 100.0F);
    }
    // The player starts with playWhenReady false, then gets the default seek parameters.
    setPlayWhenReady(false);
    e2_2 defaultSeekParameters = e2_2.g;
    Intrinsics.checkNotNullExpressionValue(defaultSeekParameters, "DEFAULT");
    runOnAppThread(new SeekParametersUpdate(this, defaultSeekParameters));
  }

  @Override
  public void addListener(w_2.b_2 listener) {
    if (released || listener == null) {
      return;
    }
    // Kept in eventListeners so release can detach it later. The exoplayer registration happens
    // directly on the caller's thread.
    eventListeners = SetsKt.plus(this.eventListeners, listener);
    exoPlayer.l.a(listener);
  }

  @Override
  public void removeListener(w_2.b_2 listener) {
    if (released || listener == null) {
      return;
    }
    eventListeners = SetsKt.minus(this.eventListeners, listener);
    exoPlayer.S();
    exoPlayer.l.e(listener);
  }

  /**
   * Wraps fn in an AppThreadCall, passes it with the s() context of the dispatcher to fi.a0_2.p,
   * and casts the outcome to T. Each call goes through appThreadDispatcher.getValue(), whose
   * factory reads exoPlayer.s.
   */
  public <T> T runOnAppThread(kq.a_2<? extends T> fn) {
    return (T) fi.a0_2.p(((k1_2) appThreadDispatcher.getValue()).s(), new AppThreadCall(fn, null));
  }

  @Override
  public void seekToWindow(final int windowIndex, final long ms) {
    runOnAppThread(() -> {
      exoPlayer.a(windowIndex, ms);
      return Unit.INSTANCE;
    });
  }

  @Override
  public b2_2[] getRenderers() {
    // The renderer count comes from a nested runOnAppThread issued inside this one. Then
    // g[number].m() is collected for each number produced by fi.u_2.t(0, rendererCount), so three
    // renderers give a three-element array.
    return runOnAppThread(() -> {
      int rendererCount = ((Number) runOnAppThread(new RendererCount(ThreadSafePlayer.this))).intValue();
      qq.f_2 transform = fi.u_2.t(0, rendererCount);
      ArrayList renderer = new ArrayList(CollectionsKt.collectionSizeOrDefault(transform, 10));

      for (x_2 iterator2 = transform.iterator(); ((qq.g_2) iterator2).d; ) {
        int number = iterator2.nextInt();
        com.bitmovin.android.exoplayer2.k_2 player = exoPlayer;
        player.S();
        renderer.add(player.g[number].m());
      }

      return (b2_2[]) renderer.toArray(new b2_2[0]);
    });
  }

  @Override
  public void setVideoSurface(final Surface surface) {
    // The fields are updated on the caller's thread before dispatch. In the dispatched call a null
    // surface passes 0 to G for both arguments, and a non-null one passes -1 for both.
    this.surface = surface;
    this.surfaceHolder = null;

    runOnAppThread(() -> {
      exoPlayer.S();
      exoPlayer.K();
      exoPlayer.M(surface);
      int size = surface == null ? 0 : -1;
      exoPlayer.G(size, size);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void addMetadataListener(
      final OnMetadataDecodedCallback onMetadataDecodedCallback) {
    // Adding only changes metadataCallbacks; nothing is registered with the exoplayer.
    Intrinsics.checkNotNullParameter(onMetadataDecodedCallback, "onMetadataDecodedCallback");
    if (released) {
      return;
    }
    this.metadataCallbacks = SetsKt.plus(this.metadataCallbacks, onMetadataDecodedCallback);
  }

  @Override
  public void removeMetadataListener(OnMetadataDecodedCallback callback) {
    if (released) {
      return;
    }
    this.metadataCallbacks = SetsKt.minus(this.metadataCallbacks, callback);
  }

  @Override
  public void setVideoSurfaceHolder(final SurfaceHolder surfaceHolder) {
    // This mirrors setVideoSurface: the holder is recorded and surface is cleared, then N is
    // called with the holder on the app thread.
    this.surfaceHolder = surfaceHolder;
    this.surface = null;

    runOnAppThread(() -> {
      exoPlayer.N(surfaceHolder);
      return Unit.INSTANCE;
    });
  }

  @Override
  public com.bitmovin.android.exoplayer2.n_2 getVideoFormat() {
    // Reads exoPlayer.L directly on the caller's thread rather than through runOnAppThread.
    exoPlayer.S();
    return exoPlayer.L;
  }

  @Override
  public void addAnalyticsListener(d1.b_2 listener) {
    if (released || listener == null) {
      return;
    }
    // Tracked in listeners so release can remove it from exoPlayer.r with Z.
    listeners = SetsKt.plus(this.listeners, listener);
    exoPlayer.r.p0(listener);
  }

  @Override
  public void release() {
    // released is set first, so concurrent add and remove calls return early. The tracked
    // listeners are detached with direct calls before ReleaseAction runs on the app thread.
    released = true;
    // scope is handed to c9.b_2.n before anything else is torn down.
    c9.b_2.n(scope);
    for (d1.b_2 listener : listeners) {
      exoPlayer.S();
      exoPlayer.r.Z(listener);
    }
    for (w_2.b_2 listener : eventListeners) {
      exoPlayer.S();
      exoPlayer.l.e(listener);
    }

    runOnAppThread(new ReleaseAction(this));

    // The sets are emptied only after the loops above have used them. releaseCallbacks is left as
    // it is.
    Set emptySet = EmptySet.INSTANCE;
    listeners = emptySet;
    metadataCallbacks = emptySet;
    eventListeners = emptySet;
  }

  @Override
  public void removeAnalyticsListener(d1.b_2 listener) {
    if (released || listener == null) {
      return;
    }
    listeners = SetsKt.minus(this.listeners, listener);
    exoPlayer.S();
    exoPlayer.r.Z(listener);
  }

  @Override
  public com.bitmovin.android.exoplayer2.n_2 getAudioFormat() {
    exoPlayer.S();
    return exoPlayer.M;
  }

  @Override
  public Looper getPlaybackLooper() {
    // Read from k.k without dispatching. The Kotlin null check throws a NullPointerException if no
    // looper is present.
    Looper playbackLooper = exoPlayer.k.k;
    Intrinsics.checkNotNullExpressionValue(playbackLooper, "exoPlayer.playbackLooper");
    return playbackLooper;
  }

  @Override
  public void prepare() {
    runOnAppThread(() -> {
      exoPlayer.S();
      // min(Integer.MAX_VALUE, size) always equals size, so the guard reduces to size > 0, and
      // with no sources nothing happens. With three sources, I(3) builds the new state, and Q is
      // told whether its b.a differs from the current b0.b.a.
      int size = exoPlayer.o.size();
      int min = Math.min(Integer.MAX_VALUE, size);
      if (size > 0 && min != 0) {
        u1_2 playbackInfo = exoPlayer.I(min);
        exoPlayer.Q(playbackInfo, 0, 1, false, !playbackInfo.b.a.equals(exoPlayer.b0.b.a), 4,
            exoPlayer.y(playbackInfo), -1);
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public void addCallback(kotlin.jvm.functions.Function0<Unit> callback) {
    // No released check here. These callbacks are run by the release hook given to
    // VideoRendererFactory.
    releaseCallbacks = SetsKt.plus(this.releaseCallbacks, callback);
  }

  @Override
  public void seekTo(final long ms) {
    runOnAppThread(() -> {
      // Passes exoPlayer.w() as the window index to the same a(windowIndex, ms) call that
      // seekToWindow uses.
      exoPlayer.a(exoPlayer.w(), ms);
      return Unit.INSTANCE;
    });
  }

  @Override
  public v_2 getPlaybackParameters() {
    // b0.n is read on the app thread, and the Kotlin check throws if it comes back null.
    Object runOnAppThread = runOnAppThread(() -> {
      exoPlayer.S();
      return exoPlayer.b0.n;
    });
    Intrinsics.checkNotNullExpressionValue(runOnAppThread, "get() = runOnAppThread {\u2026ayer.playbackParameters }");
    return (v_2) runOnAppThread;
  }

  @Override
  public com.bitmovin.android.exoplayer2.d0_2 getCurrentTimeline() {
    Object runOnAppThread = runOnAppThread(() -> exoPlayer.d());
    Intrinsics.checkNotNullExpressionValue(runOnAppThread, "get() = runOnAppThread {\u2026oPlayer.currentTimeline }");
    return (com.bitmovin.android.exoplayer2.d0_2) runOnAppThread;
  }

  @Override
  public void setPlaybackParameters(final v_2 playbackParameters) {
    // A null value is allowed and falls back to v_2.e inside PlaybackParametersUpdate.
    runOnAppThread(new PlaybackParametersUpdate(this, playbackParameters));
  }

  @Override
  public boolean isPlaying() {
    return runOnAppThread(() -> exoPlayer.f()).booleanValue();
  }

  @Override
  public long getCurrentPosition() {
    return ((Number) runOnAppThread(() -> exoPlayer.g())).longValue();
  }

  @Override
  public long getDuration() {
    return ((Number) runOnAppThread(() -> exoPlayer.A())).longValue();
  }

  @Override
  public int getPlaybackState() {
    return ((Number) runOnAppThread(() -> exoPlayer.k())).intValue();
  }

  @Override
  public void setAudioListener(final e2_2 seekParameters) {
    // Applies the given seek parameters through SeekParametersUpdate, where null selects e2_2.g.
    runOnAppThread(new SeekParametersUpdate(this, seekParameters));
  }

  @Override
  public void setPlayWhenReady(final boolean playWhenReady) {
    runOnAppThread(() -> {
      exoPlayer.S();
      // y.e combines the requested flag with the current k() value. That result and
      // B(playWhenReady, result) both go to P.
      int playerCommand = exoPlayer.y.e(playWhenReady, exoPlayer.k());
      exoPlayer.P(playWhenReady, playerCommand,
          com.bitmovin.android.exoplayer2.k_2.B(playWhenReady, playerCommand));
      return Unit.INSTANCE;
    });
  }

  @Override
  public void removeCallback(kotlin.jvm.functions.Function0<Unit> callback) {
    // Like addCallback, this only replaces the set and is not gated by released.
    releaseCallbacks = SetsKt.minus(this.releaseCallbacks, callback);
  }

  @Override
  public b3.u_2 getAnalyticsCollector() {
    Object runOnAppThread = runOnAppThread(() -> {
      exoPlayer.S();
      // b0.i.c is read and wrapped in a new b3.u_2 on the app thread.
      return new b3.u_2(exoPlayer.b0.i.c);
    });
    Intrinsics.checkNotNullExpressionValue(runOnAppThread, "get() = runOnAppThread {\u2026.currentTrackSelections }");
    return (b3.u_2) runOnAppThread;
  }

  @Override
  public int getRendererType(final int sessionId) {
    return ((Number) runOnAppThread(() -> {
      exoPlayer.S();
      // sessionId indexes g directly. A value outside 0 to g.length - 1 throws
      // ArrayIndexOutOfBoundsException inside the dispatched call.
      return exoPlayer.g[sessionId].f();
    })).intValue();
  }

  @Override
  public void setVolume(final float volume) {
    runOnAppThread(() -> {
      // The volume is clamped by hand and then passed through m0_2.i(bounded, 0, 1), so 1.4
      // becomes 1.0 and -0.2 becomes 0.0.
      float bounded = volume;
      if (bounded < 0.0F) {
        bounded = 0.0F;
      } else if (bounded > 1.0F) {
        bounded = 1.0F;
      }
      exoPlayer.S();
      float clamped = m0_2.i(bounded, 0.0F, 1.0F);
      // Only a changed value is stored in W, sent to L scaled by y.g, and posted as event 22 with
      // a c1.r_2. Repeating the same volume does nothing.
      if (exoPlayer.W != clamped) {
        exoPlayer.W = clamped;
        exoPlayer.L(1, 2, exoPlayer.y.g * clamped);
        exoPlayer.l.f(22, new c1.r_2(clamped));
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public void stop() {
    // Runs y.e with the current f() and 1, then O(null). It ends with setPlayWhenReady(false),
    // which issues a nested runOnAppThread from inside this call.
    runOnAppThread(() -> {
      exoPlayer.S();
      exoPlayer.S();
      exoPlayer.y.e(exoPlayer.f(), 1);
      exoPlayer.O(null);
      new r2.c_2(s0_2.f, exoPlayer.b0.r);
      setPlayWhenReady(false);
      return Unit.INSTANCE;
    });
  }

  @Override
  public int getAudioSessionId() {
    // Runs RendererCount, so the value returned is the length of exoPlayer.g.
    return ((Number) runOnAppThread(new RendererCount(this))).intValue();
  }

  @Override
  public long getContentPosition() {
    return ((Number) runOnAppThread(() -> {
      exoPlayer.S();
      long position;
      // When h() is true, the result is g0 of b0.p if k equals b, and A() otherwise.
      if (exoPlayer.h()) {
        u1_2 playbackInfo = exoPlayer.b0;
        position = playbackInfo.k.equals(playbackInfo.b) ? m0_2.g0(exoPlayer.b0.p) : exoPlayer.A();
      } else {
        exoPlayer.S();
        // If b0.a.r() is true, d0 is returned as is.
        if (exoPlayer.b0.a.r()) {
          position = exoPlayer.d0;
        } else {
          u1_2 playbackInfo = exoPlayer.b0;
          // When the k and b periods differ in d, the result is o(w(), a).b() on the current
          // timeline.
          if (playbackInfo.k.d != playbackInfo.b.d) {
            position = playbackInfo.a.o(exoPlayer.w(), exoPlayer.a).b();
          } else {
            long bufferedPositionUs = playbackInfo.p;
            // When k.a() holds, p is replaced by period.d(k.b), or by period.e if that returns
            // Long.MIN_VALUE. The value then goes through H and g0.
            if (exoPlayer.b0.k.a()) {
              u1_2 loadingInfo = exoPlayer.b0;
              com.bitmovin.android.exoplayer2.d0_2.b_2 period =
                  loadingInfo.a.i(loadingInfo.k.a, exoPlayer.n);
              long groupTimeUs = period.d(exoPlayer.b0.k.b);
              bufferedPositionUs = groupTimeUs == Long.MIN_VALUE ? period.e : groupTimeUs;
            }
            u1_2 loadingInfo = exoPlayer.b0;
            position = m0_2.g0(exoPlayer.H(loadingInfo.a, loadingInfo.k, bufferedPositionUs));
          }
        }
      }
      return position;
    })).longValue();
  }

  @Override
  public boolean isLoading() {
    return runOnAppThread(() -> exoPlayer.x()).booleanValue();
  }

  @Override
  public void setMediaSources(
      final List<? extends com.bitmovin.android.exoplayer2.source.i_2> mediaSources,
      final boolean resetPosition) {
    runOnAppThread(() -> {
      // The sources can only be set while o is empty; otherwise this throws IllegalStateException.
      if (!exoPlayer.o.isEmpty()) {
        throw new IllegalStateException("You may not change this property after adding sources");
      }
      // Stored before the loop because each holder is built with exoPlayer.p.
      exoPlayer.p = resetPosition;
      exoPlayer.S();
      exoPlayer.S();
      exoPlayer.z();
      exoPlayer.g();
      exoPlayer.D++;
      if (!exoPlayer.o.isEmpty()) {
        exoPlayer.J(exoPlayer.o.size());
      }
      ArrayList holders = new ArrayList<>();
      // Each source becomes a t_2.c_2 holder, and an entry made from holder.b and holder.a.p is
      // inserted at the same index in o, so o keeps the list's order.
      for (int index = 0; index < mediaSources.size(); index++) {
        com.bitmovin.android.exoplayer2.t_2.c_2 holder =
            new com.bitmovin.android.exoplayer2.t_2.c_2(mediaSources.get(index), exoPlayer.p);
        holders.add(holder);
        exoPlayer.o.add(index, new com.bitmovin.android.exoplayer2.k_2.d_2(holder.b, holder.a.p));
      }
      exoPlayer.I = exoPlayer.I.h(holders.size());
      y1_2 timeline = new y1_2(exoPlayer.o, exoPlayer.I);
      // Throws IllegalSeekPositionException only when r() is false and j is -1 or less.
      if (!timeline.r() && -1 >= timeline.j) {
        throw new IllegalSeekPositionException();
      }
      int firstWindowIndex = timeline.b(false);
      u1_2 playbackInfo = exoPlayer.E(exoPlayer.b0, timeline,
          exoPlayer.F(timeline, firstWindowIndex, C.TIME_UNSET));
      int state = playbackInfo.e;
      int endedState = 4;
      // The state stays unchanged when firstWindowIndex is -1 or the state is 1. Otherwise it
      // becomes 2 when r() is false and firstWindowIndex < j, else 4. For example, j = 3 with
      // index 0 gives 2.
      if (firstWindowIndex != -1 && state != 1) {
        if (!timeline.r() && firstWindowIndex < timeline.j) {
          state = 2;
        } else {
          state = 4;
        }
      }
      u1_2 newPlaybackInfo = playbackInfo.f(state);
      // Message 17 carries the holders, the shuffle order, the first window index and
      // m0_2.S(C.TIME_UNSET) as the start position.
      com.bitmovin.android.exoplayer2.m_2 internalPlayer = exoPlayer.k;
      long startPositionMs = m0_2.S(C.TIME_UNSET);
      h2.x_2 shuffleOrder = exoPlayer.I;
      ((f3.h0_2.a_2) internalPlayer.i.d(17, new com.bitmovin.android.exoplayer2.m_2.a_2(holders,
          shuffleOrder, firstWindowIndex, startPositionMs, null))).b();
      // Q is told that b.a changed only when the old and new values differ and the previous
      // timeline's r() was false.
      exoPlayer.Q(newPlaybackInfo, 0, 1, false,
          !exoPlayer.b0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.b0.a.r(), 4,
          exoPlayer.y(newPlaybackInfo), -1);

      // The current playWhenReady is passed to y.e with 2, and the result goes to P, as in
      // setPlayWhenReady.
      exoPlayer.S();
      boolean playWhenReady = exoPlayer.f();
      int playerCommand = exoPlayer.y.e(playWhenReady, 2);
      exoPlayer.P(playWhenReady, playerCommand,
          com.bitmovin.android.exoplayer2.k_2.B(playWhenReady, playerCommand));
      u1_2 currentInfo = exoPlayer.b0;
      // If the state is still 1, the errors are cleared with d(null), the state is set to 2 (or 4
      // when r() holds), message 0 is posted, and Q receives the prepared state.
      if (currentInfo.e == 1) {
        u1_2 clearedInfo = currentInfo.d(null);
        u1_2 preparedInfo = clearedInfo.f(!clearedInfo.a.r() ? 2 : endedState);
        exoPlayer.D++;
        ((f3.h0_2.a_2) exoPlayer.k.i.b(0)).b();
        exoPlayer.Q(preparedInfo, 1, 1, false, false, 5, C.TIME_UNSET, -1);
      }
      return Unit.INSTANCE;
    });
  }
}
