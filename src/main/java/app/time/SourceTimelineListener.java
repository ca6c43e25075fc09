/*
 * Keeps the store's window information for one source in step with the player's timeline. The
 * constructor registers this listener with the player and dispose removes it. X is the only
 * callback with a body. It finds the source's window, derives a LiveWindowInformation or a
 * VodWindowInformation from it, and keeps the session start from any information already stored.
 * It then dispatches SetWindowInformation. Every other player callback does nothing.
 */
package app.time;

import com.bitmovin.android.exoplayer2.PlaybackException;



import hls.HlsManifest;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.lifecycle.Disposable;


import kotlin.jvm.internal.Intrinsics;

import app.player.PlayerApi;
import app.player.TimelineExtensionsKt;

import kotlin.jvm.internal.Reflection;

import player.state.PlayerStoreState;
import player.state.SourceAction;
import player.state.SourceStateStore;

import util.TimeUtil;
import kotlin.ranges.RangesKt;
import com.bitmovin.android.exoplayer2.C;


public final class SourceTimelineListener implements Disposable, com.bitmovin.android.exoplayer2.w_2.b_2 {
    public final String sourceId;
    public final SourceStateStore store;
    public final PlayerApi exoPlayer;

    public SourceTimelineListener(String sourceId2, SourceStateStore store2, PlayerApi player) {
        Intrinsics.checkNotNullParameter(sourceId2, "sourceId");
        Intrinsics.checkNotNullParameter(store2, "store");
        Intrinsics.checkNotNullParameter(player, "exoPlayer");
        this.sourceId = sourceId2;
        this.store = store2;
        this.exoPlayer = player;
        player.addListener(this);
    }

    @Override
    public final void X(com.bitmovin.android.exoplayer2.d0_2 timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        // This is read before the new value is built, because the stored information, if any,
        // supplies the session start that is kept below.
        WindowInformation currentWindowInformation =
                (WindowInformation) ((PlayerStoreState)
                        this.store.findStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), this.sourceId)).errorHolder.getValue();
        // A null window means nothing is dispatched.
        com.bitmovin.android.exoplayer2.d0_2.d_2 window = TimelineExtensionsKt.getWindowOrNull(timeline, this.sourceId);
        if (window != null) {
            // Placeholder windows are ignored
            if (!window.m) {
                long durationValue = window.b();
                // An unset duration counts as 0, so the arithmetic below never uses the
                // C.TIME_UNSET sentinel as a length.
                long duration = durationValue != C.TIME_UNSET ? durationValue : 0L;
                // For example, if toMicros gives 10,000 and the duration is 4,000, the local
                // session start is 6,000.
                long localSessionStartTime = TimeUtil.toMicros(window.h) - duration;
                WindowInformation updated;
                // A true window.c() takes the live branch. False builds VodWindowInformation with
                // only the shared fields.
                if (window.c()) {
                    long windowStartTime = PeriodTimes.getPeriodStartTime(window, localSessionStartTime);
                    long sessionStartTime = PeriodTimes.getPeriodStartTime(window, localSessionStartTime);
                    // The start times count as synthesized when window.g is unset.
                    boolean areStartTimesSynthesized = window.g == C.TIME_UNSET;
                    // An unset window.h is stored as null rather than as the sentinel.
                    Long elapsedRealTimeEpochOffset = window.h != C.TIME_UNSET ? Long.valueOf(window.h) : null;
                    long windowDurationValue = window.b();
                    long windowDuration = windowDurationValue != C.TIME_UNSET ? windowDurationValue : 0L;
                    Object manifest = window.e;
                    HlsManifest hlsManifest = manifest instanceof HlsManifest ? (HlsManifest) manifest : null;
                    Long holdBack = null;
                    if (hlsManifest != null) {
                        com.bitmovin.android.exoplayer2.source.hls.playlist.c_2 playlist = hlsManifest.mediaPlaylist;
                        if (playlist != null) {
                            Long holdBackMs;
                            // The hold-back is chosen in this order. It is none when playlist.e is
                            // unset. Otherwise it is control.d when both control.d and playlist.n
                            // are set, then control.c when that is set, and finally three times
                            // playlist.m. For example, with control.d and control.c unset and
                            // playlist.m of 6,000,000, the hold-back is 18,000,000.
                            if (playlist.e == C.TIME_UNSET) {
                                holdBackMs = null;
                            } else {
                                com.bitmovin.android.exoplayer2.source.hls.playlist.c_2.e_2 control = playlist.v;
                                long preferredHoldBack = control.d;
                                if (preferredHoldBack != C.TIME_UNSET && playlist.n != C.TIME_UNSET) {
                                    holdBackMs = preferredHoldBack;
                                } else {
                                    long fallbackHoldBack = control.c;
                                    if (fallbackHoldBack != C.TIME_UNSET) {
                                        holdBackMs = fallbackHoldBack;
                                    } else {
                                        holdBackMs = 3 * playlist.m;
                                    }
                                }
                            }
                            if (holdBackMs != null) {
                                // Integer division by 1000, so 18,000,000 becomes 18,000 and any
                                // remainder is dropped.
                                holdBack = holdBackMs / 1000;
                            }
                        }
                    }
                    long liveEdge;
                    // A hold-back places the live edge that far before the window end: duration
                    // 60,000 and hold-back 18,000 give 42,000. Without a hold-back, window.a() is
                    // used, or the window end when window.a() is unset.
                    if (holdBack != null) {
                        liveEdge = windowDuration - holdBack;
                    } else {
                        long defaultPosition = window.a();
                        liveEdge = defaultPosition != C.TIME_UNSET ? defaultPosition : windowDuration;
                    }
                    // Clamping makes a hold-back longer than the window give 0, and a default past
                    // the end give the duration.
                    long suggestedLiveEdgeInWindow = RangesKt.coerceIn(liveEdge, 0L, windowDuration);
                    long startPosition = window.a();
                    // An unset window.a() puts the start position at the end of the window.
                    long startPositionInWindow = startPosition != C.TIME_UNSET ? startPosition : duration;
                    updated = new LiveWindowInformation(
                            windowStartTime,
                            sessionStartTime,
                            localSessionStartTime,
                            areStartTimesSynthesized,
                            duration,
                            elapsedRealTimeEpochOffset,
                            suggestedLiveEdgeInWindow,
                            startPositionInWindow);
                } else {
                    long windowStartTime = PeriodTimes.getPeriodStartTime(window, localSessionStartTime);
                    long sessionStartTime = PeriodTimes.getPeriodStartTime(window, localSessionStartTime);
                    boolean areStartTimesSynthesized = window.g == C.TIME_UNSET;
                    Long elapsedRealTimeEpochOffset = window.h != C.TIME_UNSET ? Long.valueOf(window.h) : null;
                    updated = new VodWindowInformation(
                            windowStartTime,
                            sessionStartTime,
                            localSessionStartTime,
                            areStartTimesSynthesized,
                            duration,
                            elapsedRealTimeEpochOffset
                    );
                }
                if (currentWindowInformation != null) {
                    // Keep the known session start; synthesized window starts are moved along with it
                    long sessionStartTime = currentWindowInformation.sessionStartTime;
                    long previousLocalSessionStartTime = currentWindowInformation.localSessionStartTime;
                    boolean areStartTimesSynthesized = updated.areStartTimesSynthesized;
                    // Only synthesized window starts are shifted, by the gap between the kept
                    // session start and the new local start. For example, window start 500, kept
                    // session start 1,000 and new local start 800 give 700.
                    long windowStartTime = areStartTimesSynthesized
                            ? updated.windowStartTime + sessionStartTime - updated.localSessionStartTime
                            : updated.windowStartTime;
                    long windowDuration = updated.duration;
                    Long elapsedRealTimeEpochOffset = updated.elapsedRealTimeEpochOffset;
                    if (updated instanceof LiveWindowInformation) {
                        LiveWindowInformation liveWindowInformation = (LiveWindowInformation) updated;
                        long suggestedLiveEdgeInWindow = liveWindowInformation.suggestedLiveEdgeInWindow;
                        long startPositionInWindow = liveWindowInformation.startPositionInWindow;
                        // The previous local session start is reused too, so both session fields
                        // stay as they were already stored while duration, offset and
                        // window-relative positions are refreshed.
                        updated = new LiveWindowInformation(windowStartTime, sessionStartTime, previousLocalSessionStartTime, areStartTimesSynthesized, windowDuration, elapsedRealTimeEpochOffset, suggestedLiveEdgeInWindow, startPositionInWindow);
                    } else {
                        if (!(updated instanceof VodWindowInformation)) {
                            // Only the two subclasses built above can reach this point, and the
                            // throw covers any other WindowInformation type.
                            throw new NoWhenBranchMatchedException();
                        }
                        updated = new VodWindowInformation(windowStartTime, sessionStartTime, previousLocalSessionStartTime, areStartTimesSynthesized, windowDuration, elapsedRealTimeEpochOffset);
                    }
                }
                // This is dispatched on every callback with a non-placeholder window, even when
                // the value equals the stored one.
                this.store.dispatch(new SourceAction.SetWindowInformation(this.sourceId, updated));
            }
        }
    }

    /**
     * This and the other empty overrides exist only to satisfy the listener interface.
     */
    @Override
    public final void A0(com.bitmovin.android.exoplayer2.w_2.c_2 oldInfo, com.bitmovin.android.exoplayer2.w_2.c_2 newInfo, int value) {
    }

    @Override
    public final void D() {
    }

    @Override
    public final void D0(com.bitmovin.android.exoplayer2.v_2 attributes) {
    }

    @Override
    public final void E0(PlaybackException error) {
    }

    @Override
    public final void G(int value) {
    }

    @Override
    public final void H(r2.c_2 cueBatch) {
    }

    @Override
    public final void I(int value) {
    }

    @Override
    public final void K(w1.a_2 metadata) {
    }

    @Override
    public final void L(int value, boolean flag) {
    }

    @Override
    public final void N(int first, int second) {
    }

    @Override
    public final void Q(boolean flag) {
    }

    @Override
    public final void R(float value) {
    }

    @Override
    public final void S(boolean flag, int value) {
    }

    @Override
    public final void T(g3.t_2 videoSize) {
    }

    @Override
    public final void V(boolean flag, int value) {
    }

    @Override
    public final void W(boolean flag) {
    }

    @Override
    public final void a0(com.bitmovin.android.exoplayer2.e0_2 parameters) {
    }

    @Override
    public final void d0() {
    }

    @Override
    public final void dispose() {
        // Undoes the registration made in the constructor, after which X is no longer called for
        // this source.
        exoPlayer.removeListener(this);
    }

    @Override
    public final void e0(com.bitmovin.android.exoplayer2.r_2 mediaMetadata) {
    }

    @Override
    public final void f0(PlaybackException error) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void g0(com.bitmovin.android.exoplayer2.i_2 deviceInfo) {
    }

    @Override
    public final void h(boolean flag) {
    }

    @Override
    public final void i(List list) {
    }

    @Override
    public final void o0(com.bitmovin.android.exoplayer2.q_2 mediaItem, int value) {
    }

    @Override
    public final void t0(com.bitmovin.android.exoplayer2.w_2.a_2 commands) {
    }

    @Override
    public final void y() {
    }

    @Override
    public final void z() {
    }
}
