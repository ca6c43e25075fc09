// Stand-in for the media engine's player implementation (the player behind the project's
// thread-safe wrapper). It decodes and renders nothing. It keeps plain state: the playlist's
// sources and their timeline, the playing window and position, play-when-ready and the playback
// state, parameters, volume and surface, and tells its listeners and analytics collector when
// these change. Its playback thread prepares the playlist's sources, whose timelines replace the
// placeholders; a prepared, non-empty playlist becomes ready, and the position then advances
// with real time while playing, at the set speed, up to the window's duration, where playback
// moves on to the next window (an item transition) or, after the last, ends. A seek buffers
// before it is ready again. A source or period that cannot be read stops playback (idle) with a
// source error, which the listeners are told. Listeners of the short-named interface are told
// through its short-named callbacks. The selected text track's sample (a side-loaded subtitle) is
// decoded with the renderers factory's subtitle decoder factory (else the engine's), and as the
// position enters and leaves its cues the listeners are told of the cues shown then (none while
// idle or with no text track).
package com.bitmovin.android.exoplayer2;

import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.android.exoplayer2.source.i_2;

import java.util.ArrayList;
import java.util.List;

import bitmovinutil.ListenerList;
import c1.u1_2;

public class k_2 {
    /** A lock the player holds while it plays (wake or wifi). */
    public static class Lock {
        /** Whether the lock is wanted. */
        public boolean b;
    }

    /** Watches for audio becoming noisy (headphones unplugged). */
    public static class Noisy {
        public boolean enabled;

        /** Stops watching. */
        public void a() {
            // This is only a flag here; ExoPlayer's AudioBecomingNoisyManager registers a
            // broadcast receiver for ACTION_AUDIO_BECOMING_NOISY, pauses playback when it fires
            // and unregisters it when disabled.
            enabled = false;
        }
    }

    /** The bandwidth meter with the listeners the player added to it. */
    public static class Meter {
        public final Object meter;
        public final List<Object> listeners = new ArrayList<>();

        public Meter(Object meter) {
            this.meter = meter;
        }

        /** Removes a listener. */
        public void f(Object listener) {
            listeners.remove(listener);
        }
    }

    /** The player's own listener of its components. */
    public static class b_2 {
        public final k_2 this$0;

        public b_2(k_2 player) {
            this.this$0 = player;
        }
    }

    /** A playlist entry: its uid and the timeline known for it. */
    public static class d_2 {
        public final Object a;
        public d0_2 b;

        public d_2(Object uid, d0_2 timeline) {
            this.a = uid;
            this.b = timeline;
        }
    }

    /** Scratch window and period. */
    public final d0_2.d_2 a = new d0_2.d_2();
    public final d0_2.b_2 n = new d0_2.b_2();
    /** Renderers: one of each track type (video, audio, text); nothing is decoded or rendered. */
    public final c1.b2_2[] g = {() -> C.TRACK_TYPE_VIDEO, () -> C.TRACK_TYPE_AUDIO, () -> C.TRACK_TYPE_TEXT};
    /** Track selector. */
    public final trackselection.TrackSelector h;
    /** Handler of the application thread. */
    public final f3.h0_2 i;
    /** The internal (playback thread) player. */
    public final m_2 k;
    /** Player listeners. */
    public final ListenerList<Player.Listener> l = new ListenerList<>();
    /** Playlist entries. */
    public final List<d_2> o = new ArrayList<>();
    /** Whether sources are prepared only when played. */
    public boolean p;
    /** Analytics collector. */
    public final h7.a_2 r;
    /** Application looper. */
    public final Looper s;
    /** Bandwidth meter. */
    public final Meter t;
    /** Audio becoming noisy watcher. */
    public final Noisy x = new Noisy();
    /** Audio focus. */
    public final c_2 y = new c_2();
    /** Stream volume. */
    public final b0_2 z;
    /** Wake and wifi locks. */
    public final Lock A = new Lock();
    public final Lock B = new Lock();
    /** Operations not yet acknowledged by the playback thread. */
    public int D;
    /** Seek parameters. */
    public c1.e2_2 H = c1.e2_2.g;
    /** Shuffle order. */
    public h2.x_2 I = new h2.x_2(0);
    /** Media metadata of the current item. */
    public r_2 K = new r_2(null, null);
    /** Video and audio format being played (none: nothing is decoded). */
    public n_2 L;
    public n_2 M;
    /** Audio track kept for the session id, or null. */
    public AudioTrack N;
    /** Surface the player made itself, or null. */
    public Surface P;
    /** Volume. */
    public float W = 1f;
    /** Playback state snapshot. */
    public u1_2 b0;
    /** Position kept while the timeline is empty, in ms. */
    public long d0;

    private final b_2 componentListener = new b_2(this);
    private Object videoOutput;
    private SurfaceHolder surfaceHolder;
    private int surfaceWidth;
    private int surfaceHeight;
    private int maskingWindowIndex;
    private long positionUpdateRealtimeMs;

    public k_2(j_2 builder) {
        this.s = builder.i;
        Object selector = builder.e != null ? builder.e.get() : null;
        this.h = selector instanceof trackselection.TrackSelector ? (trackselection.TrackSelector) selector : null;
        Object collector = builder.h != null ? builder.h.get() : null;
        this.r = collector instanceof h7.a_2 ? (h7.a_2) collector : new h7.a_2();
        this.t = new Meter(builder.g != null ? builder.g.get() : null);
        t.listeners.add(r);
        this.i = new f3.h0_2(s, null);
        this.endHandler = new android.os.Handler(s);
        this.k = new m_2(500);
        this.z = new b0_2(builder.a);
        this.x.enabled = builder.l;
        this.b0 = u1_2.h(new u1_2.TrackSelectorResult(new b3.t_2[0]));
        this.positionUpdateRealtimeMs = SystemClock.elapsedRealtime();
        this.textDecoders = builder.b instanceof video.renderer.VideoRendererFactory
                ? ((video.renderer.VideoRendererFactory) builder.b).subtitleDecoderFactory : r2.i_2.a;
        r.a(this);
        if (h != null) {
            // Reselection runs on the application thread here; ExoPlayer handles a track selection
            // invalidation on its playback thread.
            h.invalidationListener = () -> i.post(() -> new ArrayList<>(selections).forEach(Runnable::run));
        }
        k.onTimeline = (holder, timeline) -> i.post(() -> {
            onSourceTimeline(holder.b, timeline);
            preparePeriod(holder.a.source, timeline);
        });
        k.onSourceError = error -> i.post(() -> onSourceError(error));
    }

    /** A source or its period could not be read: playback stops (idle) with a source error. */
    private void onSourceError(java.io.IOException error) {
        // Every IOException gets ERROR_CODE_IO_UNSPECIFIED here; ExoPlayer picks the code from the
        // exception, for example a DataSourceException's own reason or
        // ERROR_CODE_BEHIND_LIVE_WINDOW for a BehindLiveWindowException.
        ExoPlaybackException exception = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, error,
                PlaybackException.ERROR_CODE_IO_UNSPECIFIED, b0.b);
        Q(b0.d(exception).f(1), 0, 1, false, false, 0, C.TIME_UNSET, -1);
    }

    /** The period made for each source. */
    private final java.util.Map<i_2, com.bitmovin.android.exoplayer2.source.h_2> periods = new java.util.HashMap<>();
    /** Selects the tracks of each prepared period again. */
    private final List<Runnable> selections = new ArrayList<>();

    /**
     * Makes and prepares the first period of a source once its timeline is known; once prepared,
     * the track selector chooses among its track groups for the renderers and the period is given
     * the selections, again whenever the selector says they are out of date.
     */
    private void preparePeriod(i_2 source, d0_2 timeline) {
        if (periods.containsKey(source) || timeline.isEmpty()) {
            return;
        }
        i_2.b_2 id = new i_2.b_2(timeline.n(0));
        com.bitmovin.android.exoplayer2.source.h_2 period = source.e(id, new d3.k_2(), 0);
        periods.put(source, period);
        period.w(prepared -> {
            Runnable select = () -> {
                b3.t_2[] chosen = ((trackselection.BaseTrackSelector) h).selectTracks(g, prepared.n(), id, timeline, false).selections;
                b3.q_2[] selected = new b3.q_2[chosen.length];
                for (int index = 0; index < chosen.length; index++) {
                    selected[index] = chosen[index] instanceof b3.q_2 ? (b3.q_2) chosen[index] : null;
                }
                h2.w_2[] streams = new h2.w_2[selected.length];
                prepared.s(selected, new boolean[selected.length], streams, new boolean[selected.length], 0);
                for (int index = 0; index < g.length; index++) {
                    if (g[index].f() == C.TRACK_TYPE_TEXT) {
                        selectText(selected[index], streams[index]);
                    }
                }
            };
            if (h instanceof trackselection.BaseTrackSelector) {
                selections.add(select);
                select.run();
            }
        }, 0);
        try {
            period.l();
        } catch (java.io.IOException error) {
            onSourceError(error);
        }
    }

    /** The text renderer's stream, the subtitle decoded from it (or null) and the cues told last. */
    private h2.w_2 textStream;
    private r2.g_2 subtitle;
    /** The renderers factory's subtitle decoder factory, else the engine's default one. */
    private final r2.i_2 textDecoders;
    private List<r2.a_2> shownCues = new ArrayList<>();

    /** The text renderer reads and decodes the sample of a newly selected stream. */
    private void selectText(b3.q_2 selection, h2.w_2 stream) {
        if (stream == textStream) {
            return;
        }
        textStream = stream;
        subtitle = null;
        byte[] sample = stream == null ? null : stream.a();
        if (sample != null && textDecoders.d(selection.n())) {
            try {
                subtitle = ((r2.f_2) textDecoders.a(selection.n())).decode(sample);
            } catch (com.bitmovin.android.exoplayer2.text.SubtitleDecoderException error) {
                f3.q_2.i("ExoPlayerImpl", "Subtitle decoding failed", error);
            }
        }
        updateCues();
    }

    /**
     * Tells the listeners of the cues at the position when they changed; while playing, again at
     * the next time a cue enters or leaves.
     */
    private void updateCues() {
        endHandler.removeCallbacks(cueCheck);
        long positionUs = currentPositionUs();
        List<r2.a_2> cues = subtitle == null || b0.e == 1 ? new ArrayList<>() : subtitle.b(positionUs);
        if (!cues.equals(shownCues)) {
            shownCues = cues;
            r2.c_2 group = new r2.c_2(cues, positionUs);
            // As the engine's text renderer does, the cues are handed to the application thread.
            i.post(() -> l.f(27, listener -> ((Player.Listener) listener).H(group)));
        }
        int next = subtitle == null ? -1 : subtitle.a(positionUs);
        if (next != -1 && b0.e == 3 && b0.l && b0.n.speed > 0) {
            endHandler.postDelayed(cueCheck, (long) Math.ceil((subtitle.c(next) - positionUs) / 1000.0 / b0.n.speed));
        }
    }

    private final Runnable cueCheck = this::updateCues;

    /** A source published its timeline: the playlist timeline is rebuilt and applied. */
    private void onSourceTimeline(Object holderUid, d0_2 timeline) {
        boolean changed = false;
        for (d_2 entry : o) {
            if (entry.a == holderUid) {
                entry.b = timeline;
                changed = true;
            }
        }
        if (!changed) {
            return;
        }
        c1.y1_2 playlist = new c1.y1_2(o, I);
        int windowIndex = Math.min(w(), Math.max(playlist.j - 1, 0));
        boolean placeholder = b0.a.isEmpty() || b0.a.getIndexOfPeriod(b0.b.a) < 0
                || playlist.getIndexOfPeriod(b0.b.a) < 0;
        u1_2 info = placeholder
                ? E(b0, playlist, playlist.isEmpty() ? null : F(playlist, windowIndex, C.TIME_UNSET))
                : b0.b(playlist);
        Q(info, 0, 1, false, false, 0, C.TIME_UNSET, -1);
    }

    /** Warns when called off the application thread. */
    public void S() {
        if (Looper.myLooper() != s) {
            f3.q_2.h("ExoPlayerImpl", "Player is accessed on the wrong thread.");
        }
    }

    /** Adds an analytics listener. */
    public void b(d1.b_2 listener) {
        r.p0(listener);
    }

    /** Adds a player listener. */
    public void c(w_2.b_2 listener) {
        l.a(listener);
    }

    /** The timeline. */
    public d0_2 d() {
        return b0.a;
    }

    /** Whether playback goes on when ready. */
    public boolean f() {
        return b0.l;
    }

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int k() {
        return b0.e;
    }

    /** Whether the current window is live. */
    public boolean x() {
        return !b0.a.isEmpty() && b0.a.o(w(), a).c();
    }

    /** Whether an ad is playing. */
    public boolean h() {
        return b0.b.a();
    }

    /** Index of the current window. */
    public int w() {
        int index = z();
        return index == -1 ? 0 : index;
    }

    /** Index of the current window, or -1 when the timeline does not hold the playing period. */
    public int z() {
        if (b0.a.isEmpty()) {
            return maskingWindowIndex;
        }
        int periodIndex = b0.a.getIndexOfPeriod(b0.b.a);
        return periodIndex < 0 ? -1 : b0.a.h(periodIndex, n, false).d;
    }

    /** Duration of the current window in ms, or the unset time. */
    public long A() {
        if (b0.a.isEmpty()) {
            return C.TIME_UNSET;
        }
        // During an ad ExoPlayerImpl reports the ad's duration; this stub always gives the
        // window's.
        return b0.a.o(w(), a).b();
    }

    /** Current position in ms. */
    public long g() {
        if (b0.a.isEmpty()) {
            return d0;
        }
        return f3.m0_2.g0(currentPositionUs());
    }

    private long currentPositionUs() {
        long positionUs = b0.r;
        if (b0.e == 3 && b0.l) {
            long elapsedMs = SystemClock.elapsedRealtime() - positionUpdateRealtimeMs;
            positionUs += (long) (elapsedMs * 1000 * b0.n.speed);
            long durationUs = b0.a.o(w(), a).durationUs;
            if (durationUs != C.TIME_UNSET && positionUs >= durationUs) {
                positionUs = durationUs;
            }
        }
        return positionUs;
    }

    /** Keeps the current position as the snapshot's, so later advances start from now. */
    private void settlePosition() {
        long positionUs = currentPositionUs();
        b0.r = positionUs;
        positionUpdateRealtimeMs = SystemClock.elapsedRealtime();
    }

    /** Seeks to the position in the window. */
    public void a(int windowIndex, long positionMs) {
        S();
        d0_2 timeline = b0.a;
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new IllegalSeekPositionException();
        }
        w_2.c_2 oldPosition = positionInfo();
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            d0 = positionMs == C.TIME_UNSET ? 0 : positionMs;
            return;
        }
        Pair<Object, Long> periodPosition = F(timeline, windowIndex, positionMs);
        u1_2 info = b0.c(new i_2.b_2(periodPosition.first), periodPosition.second);
        if (info.e == 3 || info.e == 4) {
            // Playback buffers from the new position before it is ready again.
            info = info.f(2);
        }
        Q(info, 0, 1, true, true, 1, y(info), -1);
        if (info.e == 2 && k.prepared) {
            Q(b0.f(3), 0, 1, false, false, 0, y(b0), -1);
        }
        r.y(oldPosition, positionInfo(), 1);
    }

    /** Where playback is now. */
    private w_2.c_2 positionInfo() {
        int windowIndex = w();
        Object windowUid = null;
        q_2 mediaItem = null;
        if (!b0.a.isEmpty()) {
            d0_2.d_2 window = b0.a.o(windowIndex, a);
            windowUid = window.uid;
            mediaItem = window.d;
        }
        long positionMs = g();
        int periodIndex = b0.a.isEmpty() ? -1 : b0.a.getIndexOfPeriod(b0.b.a);
        return new w_2.c_2(windowUid, windowIndex, mediaItem, b0.a.isEmpty() ? null : b0.b.a, periodIndex,
                positionMs, positionMs, b0.b.b, b0.b.c);
    }

    /** Removes the first toIndex entries of the playlist; returns the resulting snapshot. */
    public u1_2 I(int toIndex) {
        int currentIndex = w();
        D++;
        J(toIndex);
        I = new h2.x_2(o.size());
        c1.y1_2 timeline = new c1.y1_2(o, I);
        int windowIndex = currentIndex >= toIndex ? currentIndex - toIndex : 0;
        // ExoPlayerImpl also tells its playback thread to remove the sources; nothing here reaches
        // the internal player.
        u1_2 info = E(b0, timeline, timeline.isEmpty() ? null : F(timeline, Math.min(windowIndex, timeline.j - 1), C.TIME_UNSET));
        if (info.e != 1 && timeline.isEmpty()) {
            info = info.f(4);
        }
        return info;
    }

    /** Removes the first toIndex playlist entries. */
    public void J(int toIndex) {
        for (int index = Math.min(toIndex, o.size()) - 1; index >= 0; index--) {
            o.remove(index);
        }
    }

    /** The snapshot with another timeline and playing period position (none when null). */
    public u1_2 E(u1_2 info, d0_2 timeline, Pair<Object, Long> periodPosition) {
        u1_2 result = info.b(timeline);
        if (periodPosition == null) {
            // A new uid is made on each call, so two empty snapshots never share a period;
            // ExoPlayer uses one fixed placeholder period id for an empty timeline.
            i_2.b_2 none = new i_2.b_2(new Object());
            return result.c(none, 0).a(none);
        }
        i_2.b_2 id = new i_2.b_2(periodPosition.first);
        long positionUs = periodPosition.second;
        result = result.c(id, positionUs).a(id);
        result.p = positionUs;
        result.q = 0;
        return result;
    }

    /** Period uid and position in us of the window position (ms, or unset for the default). */
    public Pair<Object, Long> F(d0_2 timeline, int windowIndex, long windowPositionMs) {
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            d0 = windowPositionMs == C.TIME_UNSET ? 0 : windowPositionMs;
            return null;
        }
        if (windowIndex == -1 || windowIndex >= timeline.getWindowCount()) {
            // When it falls back, ExoPlayerImpl starts from the window's default position and
            // honours its shuffle mode; here the requested position is kept and shuffle is never
            // on.
            windowIndex = timeline.b(false);
        }
        d0_2.d_2 window = timeline.o(windowIndex, new d0_2.d_2());
        long windowPositionUs = windowPositionMs == C.TIME_UNSET ? window.defaultPositionUs : f3.m0_2.S(windowPositionMs);
        long periodPositionUs = window.positionInFirstPeriodUs + windowPositionUs;
        // The first period always holds the position here; ExoPlayer's
        // Timeline.getPeriodPositionUs can land in a later period of a multi-period window.
        Object periodUid = timeline.getUidOfPeriod(window.firstPeriodIndex);
        return Pair.create(periodUid, periodPositionUs);
    }

    /** Position in the window, in us, of the position in the period. */
    public long H(d0_2 timeline, i_2.b_2 mediaPeriodId, long positionUs) {
        timeline.i(mediaPeriodId.a, n);
        return positionUs - n.positionInWindowUs;
    }

    /** Content position of the snapshot in us. */
    public long y(u1_2 info) {
        return info.r;
    }

    /** Applies a new snapshot and tells the listeners what changed. */
    public void Q(u1_2 info, int operationAcks, int timelineChangeReason, boolean seekProcessed,
                  boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
                  int mediaItemTransitionReason) {
        // seekProcessed, discontinuityReason, the start position and mediaItemTransitionReason go
        // unused, so unlike ExoPlayerImpl no seek-processed, position discontinuity or media item
        // transition event is sent from here.
        D -= operationAcks;
        long unsettledPositionUs = b0.r;
        settlePosition();
        u1_2 previous = b0;
        if (!positionDiscontinuity && info != previous && info.r == unsettledPositionUs
                && info.b.a.equals(previous.b.a)) {
            // A snapshot made from the previous one carries its position from before playing on.
            info.r = previous.r;
        }
        b0 = info;
        positionUpdateRealtimeMs = SystemClock.elapsedRealtime();
        if (previous.a != info.a) {
            d0_2 timeline = info.a;
            l.f(0, listener -> {
                // The short-named form hands on to the real-named one, so either override is told.
                if (listener instanceof w_2.b_2) {
                    ((w_2.b_2) listener).X(timeline, timelineChangeReason);
                } else {
                    ((Player.Listener) listener).X(timeline, timelineChangeReason);
                }
            });
        }
        if (previous.e != info.e) {
            int state = info.e;
            l.f(4, listener -> ((Player.Listener) listener).I(state));
            r.u(state);
        }
        if (previous.l != info.l) {
            boolean playWhenReady = info.l;
            // The reason is always 1 here; ExoPlayerImpl passes on the play-when-ready change
            // reason it was given, such as 2 for an audio focus loss.
            l.f(5, listener -> ((Player.Listener) listener).V(playWhenReady, 1));
            r.v(playWhenReady, 1);
        }
        if (previous.f != info.f) {
            ExoPlaybackException error = info.f;
            l.f(10, listener -> ((Player.Listener) listener).f0(error));
            if (error != null) {
                l.f(10, listener -> ((Player.Listener) listener).E0(error));
            }
        }
        if (previous.g != info.g) {
            boolean loading = info.g;
            l.f(3, listener -> ((Player.Listener) listener).h(loading));
        }
        if (!previous.n.equals(info.n)) {
            v_2 parameters = info.n;
            l.f(12, listener -> {
                if (listener instanceof w_2.b_2) {
                    ((w_2.b_2) listener).D0(parameters);
                } else {
                    ((Player.Listener) listener).D0(parameters);
                }
            });
        }
        boolean playing = info.e == 3 && info.l;
        if ((previous.e == 3 && previous.l) != playing) {
            l.f(7, listener -> ((Player.Listener) listener).W(playing));
        }
        if (info.e == 2 && k.prepared && !info.a.isEmpty()) {
            // Nothing is decoded, so a prepared player with a timeline is ready at once.
            b0 = b0.f(3);
            l.f(4, listener -> ((Player.Listener) listener).I(3));
            r.u(3);
        }
        scheduleEnd();
        updateCues();
    }

    /** While playing a window of known duration, ends playback when its end is reached. */
    private void scheduleEnd() {
        endHandler.removeCallbacks(endCheck);
        if (b0.e != 3 || !b0.l || b0.a.isEmpty() || b0.n.speed <= 0) {
            return;
        }
        long durationUs = b0.a.o(w(), a).durationUs;
        if (durationUs == C.TIME_UNSET) {
            return;
        }
        long remainingMs = (long) Math.ceil((durationUs - currentPositionUs()) / 1000.0 / b0.n.speed);
        endHandler.postDelayed(endCheck, Math.max(remainingMs, 0));
    }

    private final android.os.Handler endHandler;
    private final Runnable endCheck = () -> {
        if (b0.e == 3 && b0.l && !b0.a.isEmpty() && currentPositionUs() >= b0.a.o(w(), a).durationUs) {
            if (w() + 1 < b0.a.getWindowCount()) {
                // A playlist plays on into its next window: an automatic transition (reason 0).
                w_2.c_2 oldPosition = positionInfo();
                Pair<Object, Long> next = F(b0.a, w() + 1, C.TIME_UNSET);
                Q(b0.c(new i_2.b_2(next.first), next.second), 0, 1, false, true, 0, C.TIME_UNSET, 0);
                // No player listener gets onPositionDiscontinuity for this automatic transition,
                // unlike in ExoPlayerImpl.
                k_2.this.r.y(oldPosition, positionInfo(), 0);
                q_2 item = b0.a.o(w(), a).d;
                l.f(1, listener -> {
                    if (listener instanceof w_2.b_2) {
                        ((w_2.b_2) listener).o0(item, 0);
                    } else {
                        ((Player.Listener) listener).o0(item, 0);
                    }
                });
                return;
            }
            Q(b0.f(4), 0, 1, false, false, 0, C.TIME_UNSET, -1);
        }
    };

    /** Updates play-when-ready as the audio focus allows. */
    public void P(boolean playWhenReady, int playerCommand, int reason) {
        boolean effective = playWhenReady && playerCommand != -1;
        if (b0.l == effective) {
            return;
        }
        D++;
        Q(b0.g(effective), 0, reason, false, false, 5, C.TIME_UNSET, -1);
        // ExoPlayerImpl holds its wake and wifi locks only while buffering or ready with
        // play-when-ready, and rechecks them on each state change; here they follow
        // play-when-ready alone.
        A.b = effective;
        B.b = effective;
    }

    /** Change reason of play-when-ready for the command: 1 asked by the user, 2 audio focus. */
    public static int B(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    /** Sends a message to the renderers of the track type (none here). */
    public void L(int trackType, int messageType, Object payload) {
        for (c1.b2_2 renderer : g) {
            if (renderer.f() == trackType) {
                // This is only logged here; ExoPlayerImpl sends a PlayerMessage to each renderer
                // of the type.
                f3.q_2.b("ExoPlayerImpl", "Renderer message " + messageType + " to type " + trackType);
            }
        }
    }

    /** Sets the video output (a Surface, holder or null). */
    public void O(Object output) {
        if (videoOutput == P && P != null && output != P) {
            P.release();
            P = null;
        }
        videoOutput = output;
        L(2, 1, output);
    }

    /** Sets a surface as the video output. */
    public void M(Surface surface) {
        O(surface);
    }

    /** Forgets the surface holder. */
    public void K() {
        // ExoPlayerImpl also removes its callback from the holder; here only the reference is
        // dropped.
        surfaceHolder = null;
    }

    /** Sets a surface holder's surface as the video output. */
    public void N(SurfaceHolder holder) {
        S();
        if (holder == null) {
            K();
            O(null);
            G(0, 0);
            return;
        }
        // The holder gets no callback here, so later creation, change or destruction of the
        // surface goes unnoticed; ExoPlayerImpl adds its component listener to the holder.
        surfaceHolder = holder;
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            O(surface);
            android.graphics.Rect frame = holder.getSurfaceFrame();
            G(frame.width(), frame.height());
        } else {
            O(null);
            G(0, 0);
        }
    }

    /** Notes the output surface size and tells the listeners when it changed. */
    public void G(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            l.f(24, listener -> ((Player.Listener) listener).N(width, height));
        }
    }
}
