package app.player2;

import app.cache.FormatUtils;
import app.event.LocalEventSource;
import app.lifecycle.Disposable;
import app.player.PlayerApi;
import app.playback.PlaybackState;
import app.playback.SeekAction;
import app.playback2.ConnectionState;
import ads.event.PlaybackEvent;
import com.bitmovin.android.exoplayer2.PlaybackException;
import kotlin.jvm.internal.Intrinsics;
import app.playback.PlaybackStateUtils;
import player.state.ReadableStore;
import player.state.SourceAction2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackStateSync implements Disposable {
    public final com.bitmovin.android.exoplayer2.w_2.b_2 playerListener;

    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    public final PlayerApi exoPlayer;
    /**
     * Set the first time state 3 is handled so PlaylistEnded is emitted once per instance; nothing
     * clears it.
     */
    public boolean hasReportedStart;
    /**
     * Checked at the top of both working callbacks, so a callback delivered after dispose makes no
     * changes.
     */
    public boolean disposed;

    public PlaybackStateSync(ReadableStore store, LocalEventSource eventEmitter, PlayerApi exoPlayer) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        com.bitmovin.android.exoplayer2.w_2.b_2 listener = new com.bitmovin.android.exoplayer2.w_2.b_2() {
            public void g() {
            }

            public void y() {
            }

            public void D() {
            }

            public void Q(boolean z) {
            }

            // For any second argument other than 1, forwards z with the player's current state,
            // not the state argument, to handlePlayWhenReady; handlePlaybackState runs in every
            // case that passes the guard.
            public void V(boolean z, int state) {
                if (!PlaybackStateSync.this.disposed && !FormatUtils.isConnectedOrConnecting((ConnectionState) PlaybackStateSync.this.store.state().connectionState.getValue())) {
                    if (state != 1) {
                        PlaybackStateSync.this.handlePlayWhenReady(z, PlaybackStateSync.this.exoPlayer.getPlaybackState());
                    }
                    PlaybackStateSync.this.handlePlaybackState(PlaybackStateSync.this.exoPlayer.getPlaybackState());
                }
            }

            public void o0(com.bitmovin.android.exoplayer2.q_2 mediaItem, int reason) {
            }

            public void X(com.bitmovin.android.exoplayer2.d0_2 timeline, int reason) {
            }

            public void e0(com.bitmovin.android.exoplayer2.r_2 mediaMetadata) {
            }

            public void G(int repeatMode) {
            }

            public void S(boolean shuffleModeEnabled, int reason) {
            }

            public void W(boolean z) {
            }

            public void L(int repeatMode, boolean isLoading) {
            }

            public void h(boolean shuffleModeEnabled) {
            }

            public void z() {
            }

            public void d0() {
            }

            // Saves the seek mode before handling; when state is 3 and handling left that mode
            // unchanged, the mode is cleared to NoSeek, while a mode changed during handling is
            // kept.
            public void I(int state) {
                if (!PlaybackStateSync.this.disposed && !FormatUtils.isConnectedOrConnecting((ConnectionState) PlaybackStateSync.this.store.state().connectionState.getValue())) {
                    SeekAction prevSeekAction = (SeekAction) PlaybackStateSync.this.store.getPlaybackState().playbackMode.getValue();
                    PlaybackStateSync.this.handlePlaybackState(state);
                    if (state == 3 && Intrinsics.areEqual((SeekAction) PlaybackStateSync.this.store.getPlaybackState().playbackMode.getValue(), prevSeekAction)) {
                        PlaybackStateSync.this.store.dispatch(new SourceAction2.SetPlayheadMode(SeekAction.NoSeek.INSTANCE));
                    }
                }
            }

            public void T(g3.t_2 videoSize) {
            }

            public void N(int windowCount, int periodCount) {
            }

            public void i(List cues) {
            }

            public void H(r2.c_2 cues) {
            }

            public void K(w1.a_2 metadata) {
            }

            public void D0(com.bitmovin.android.exoplayer2.v_2 parameters) {
            }

            public void A0(com.bitmovin.android.exoplayer2.w_2.c_2 oldPosition, com.bitmovin.android.exoplayer2.w_2.c_2 newPosition, int reason) {
            }

            public void f0(PlaybackException error) {
            }

            public void g0(com.bitmovin.android.exoplayer2.i_2 info) {
            }

            public void t0(com.bitmovin.android.exoplayer2.w_2.a_2 event) {
            }

            public void a0(com.bitmovin.android.exoplayer2.e0_2 playbackParameters) {
            }

            public void R(float volume) {
            }

            public void E0(PlaybackException error) {
            }
        };
        this.playerListener = listener;
        exoPlayer.addListener(listener);
        // handlePlayWhenReady runs first so that handlePlaybackState reads the store after its
        // dispatches.
        handlePlayWhenReady(exoPlayer.isPlaying(), exoPlayer.getPlaybackState());
        handlePlaybackState(exoPlayer.getPlaybackState());
    }

    /**
     * State 4 dispatches Finished; state 3 emits PlaylistEnded on first use and dispatches Playing
     * only if the store already counts as playing; any state other than 2, 3 or 4 does nothing.
     */
    public final void handlePlaybackState(int state) {
        PlaybackState currentPlaybackState = ((PlaybackState) this.store.getPlaybackState().playState.getValue());
        boolean z = true;
        boolean isActive = PlaybackStateUtils.isPlaying(currentPlaybackState);
        // 2: buffering, 3: ready, 4: ended
        if (state != 2) {
            if (state != 3) {
                if (state == 4) {
                    this.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Finished));
                    return;
                }
                return;
            } else {
                if (!this.hasReportedStart) {
                    this.hasReportedStart = true;
                    this.eventEmitter.emit(new PlaybackEvent.PlaylistEnded());
                }
                if (isActive) {
                    this.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Playing));
                }
                return;
            }
        }
        // For state 2, Stalled is dispatched only when the store counts as playing and there is
        // either no seek or a Seek or TimeShift whose origin is 1. NoSeek while playing yields
        // Stalled, a Seek with origin 0 while playing does not, and any other SeekAction subtype
        // throws NoWhenBranchMatchedException.
        SeekAction seekAction = (SeekAction) this.store.getPlaybackState().playbackMode.getValue();
        boolean fromBuffer = false;
        boolean seeking = true;
        if (!(seekAction instanceof SeekAction.NoSeek)) {
            if (seekAction instanceof SeekAction.Seek) {
                if (((SeekAction.Seek) seekAction).origin != 1) {
                    z = false;
                }
                seeking = z;
            } else if (seekAction instanceof SeekAction.TimeShift) {
                if (((SeekAction.TimeShift) seekAction).origin != 1) {
                    z = false;
                }
                seeking = z;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        if (seeking && isActive) {
            fromBuffer = true;
        }
        if (fromBuffer) {
            this.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Stalled));
        }
    }

    /**
     * With true, dispatches Play, emits Play at the store's playbackTime if the store was not
     * already playing, then dispatches Playing when state is 3; with false, dispatches Paused and
     * emits Paused at playbackTime only if the store was playing. Example: true, state 2, store
     * Paused gives Play dispatched and emitted but no Playing.
     */
    public final void handlePlayWhenReady(boolean playWhenReady, int state) {
        double position;
        PlaybackState currentPlaybackState = ((PlaybackState) this.store.getPlaybackState().playState.getValue());
        boolean hasStarted = PlaybackStateUtils.isPlaying(currentPlaybackState);
        if (playWhenReady) {
            this.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Play));
            if (!hasStarted) {
                Number number = (Number) this.store.getPlaybackState().playbackTime.getValue();
                position = number.doubleValue();
                this.eventEmitter.emit(new PlaybackEvent.Play(position));
            }
            if (state == 3) {
                this.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Playing));
                return;
            }
            return;
        }
        this.store.dispatch(new SourceAction2.UpdatePlayback(PlaybackState.Paused));
        if (hasStarted) {
            Number number2 = (Number) this.store.getPlaybackState().playbackTime.getValue();
            double d = number2.doubleValue();
            this.eventEmitter.emit(new PlaybackEvent.Paused(d));
        }
    }

    /**
     * The flag is set before the listener is removed, so any callback that still arrives is
     * ignored.
     */
    public void dispose() {
        this.disposed = true;
        this.exoPlayer.removeListener(this.playerListener);
    }
}
