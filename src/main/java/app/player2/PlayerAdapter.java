/*
 * Bridges a player object to the PlayerApi interface. Play, pause, seek and time-shift calls are
 * forwarded to the player, the seek handler and the time-shift service. Two listeners registered
 * on the player turn playback errors, dropped frames and video-size changes into events and error
 * reports. A subscription on the local event source sets playPending on idle events, so the shift
 * to 0 runs at once when already playing, or else on the next play(). Speed and volume both write
 * the player's playback parameters, each depending on the other's stored value, and dispose sets
 * disposed, which silences the error and idle handlers.
 */
package app.player2;

import android.media.MediaCodec;

import app.config.RemoteConfigSource;
import app.drawable.CoroutineScopes;
import app.error.DrmSessionError;
import app.error.LicenseError;
import app.errors.ErrorListener;
import app.errors.ReportListener;
import app.errors.ThrowableUtils;
import app.event.LocalEventSource;
import app.measurement.TimeUtils;
import app.playback.PlaybackState;
import app.player.TimelineExtensionsKt;
import app.playback.PlaybackStateUtils;
import app.time.SeekHandler;
import player.config.SeekMode;
import player.state.PlayerActions;
import player.state.ReadableStore;

import c1.e2_2;

import com.bitmovin.android.exoplayer2.DeviceInfo;
import com.bitmovin.android.exoplayer2.ExoPlaybackException;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.MediaMetadata;
import com.bitmovin.android.exoplayer2.PlaybackException;
import com.bitmovin.android.exoplayer2.PlaybackParameters;
import com.bitmovin.android.exoplayer2.Player;
import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.Tracks;
import ads.event.PlaybackEvent;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class PlayerAdapter implements PlayerApi {
    /**
     * Receives play-when-ready, playback parameters and the seek-mode setting, and hosts both
     * listeners below.
     */
    public final app.player.PlayerApi exoPlayer;
    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    /**
     * Read only in loadSources, for the replay mode that picks the starting source.
     */
    public final PlaybackSession configService;
    public final ErrorListener errorReporter;
    /**
     * Supplies sources by id for error routing, the active source for seek and seekTo, and the
     * full list for loadSources.
     */
    public final SourceLookup sourceProvider;
    /**
     * Called with true from timeShift and with false from shiftTime.
     */
    public final TimeShiftService timeShiftService;
    public final SeekHandler seekService;
    /** Set when the DVR window was exceeded; the next play() then time-shifts to 0. */
    public boolean playPending;
    /**
     * Created from the RemoteConfigSource in the constructor and cancelled as the first step of
     * dispose.
     */
    public final CoroutineScope scope;

    /**
     * Set last in dispose; E0 and onDvrWindowExceeded return early once it is true, so callbacks
     * that still arrive afterwards do nothing.
     */
    public boolean disposed;

    public PlayerAdapter(
        final RemoteConfigSource scopeProvider,
        final ReadableStore store,
        final LocalEventSource eventEmitter,
        final PlaybackSession configService,
        final ErrorListener deficiencyService,
        final app.player.PlayerApi exoPlayer,
        final SourceLookup sourceProvider,
        final TimeShiftService timeShiftService,
        final SeekHandler seekService
    ) {
        super();
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.errorReporter = deficiencyService;
        this.exoPlayer = exoPlayer;
        this.sourceProvider = sourceProvider;
        this.timeShiftService = timeShiftService;
        this.seekService = seekService;
        this.scope = RemoteConfigSource.DefaultImpls.createScope(scopeProvider, null, 1, null);
        // Speed starts at 1.0 while volume keeps its default of 0.0, so setPlaybackSpeed applies
        // its value to the player until a non-zero volume is set.
        this.playbackSpeed = 1.0f;

        // Any PlaybackEvent.Idle emitted on the local event source invokes onDvrWindowExceeded on
        // this adapter.
        this.eventEmitter.subscribeTypedHandler(
            Reflection.getOrCreateKotlinClass(PlaybackEvent.Idle.class),
            new DvrWindowExceededListener(this)
        );
        this.droppedFrames = 0;
        this.playPending = false;

        // region setup listeners
        this.exoPlayer.addListener(this.playerListener);
        this.exoPlayer.addAnalyticsListener(this.analyticsListener);
        // endregion
    }

    /**
     * Of all these callbacks only D and E0 do any work; the rest are empty overrides.
     */
    public final com.bitmovin.android.exoplayer2.w_2.b_2 playerListener = new com.bitmovin.android.exoplayer2.w_2.b_2() {
        @Override
        public final void D() {
            // Emits a fresh PlaylistStarted event on every call.
            PlayerAdapter.this.eventEmitter.emit(new PlaybackEvent.PlaylistStarted());
        }

        @Override
        public final void G(final int n) {
        }

        @Override
        public final void T(final g3.t_2 playbackSize) {
        }

        @Override
        public final void R(final float n) {
        }

        @Override
        public final void d0() {
        }

        @Override
        public final void S(final boolean b, final int n) {
        }

        @Override
        public final void H(final r2.c_2 cues) {
        }

        @Override
        public final void W(final boolean b) {
        }

        @Override
        public final void o0(final MediaItem mediaItem, final int n) {
        }

        @Override
        public final void E0(final PlaybackException ex) {
            // Errors arriving after dispose are dropped without any report.
            if (PlayerAdapter.this.disposed) {
                return;
            }
            ExoPlaybackException exoPlaybackException;
            if (ex instanceof ExoPlaybackException) {
                exoPlaybackException = (ExoPlaybackException)ex;
            } else {
                exoPlaybackException = null;
            }
            // Only an ExoPlaybackException carries the i code, n and c() used below; any other
            // PlaybackException is ignored.
            if (exoPlaybackException == null) {
                return;
            }
            // Branches on i: 1 and 0 route to a source-scoped or the shared reporter as traced
            // below, 2 always goes to the shared reporter, and any other value reports nothing.
            switch (exoPlaybackException.i) {
                case 1: {
                    f3.a_2.e(exoPlaybackException.i == 1);
                    final Throwable cause = exoPlaybackException.getCause();
                    // The cause must be present; a null cause throws NullPointerException out of
                    // this callback.
                    Objects.requireNonNull(cause);
                    // The result of getRootCause on the cause decides the branch: a
                    // MediaCodec.CryptoException goes to the owning source's reporter, anything
                    // else to the shared error listener.
                    final Throwable rootCause = ThrowableUtils.getRootCause((Exception)cause);
                    if (rootCause instanceof MediaCodec.CryptoException) {
                        final MediaCodec.CryptoException cryptoException = (MediaCodec.CryptoException)rootCause;
                        // The failing period's source is found by mapping n through the current
                        // timeline; when n, the id, the source or its reporter is null, the crypto
                        // error is dropped silently.
                        final Timeline currentTimeline = PlayerAdapter.this.exoPlayer.getCurrentTimeline();
                        final h2.o_2 mediaPeriodId = exoPlaybackException.n;
                        String sourceIdForMediaPeriod;
                        if (mediaPeriodId != null) {
                            sourceIdForMediaPeriod = TimelineExtensionsKt.getSourceIdForMediaPeriod((com.bitmovin.android.exoplayer2.d0_2) currentTimeline, mediaPeriodId);
                        } else {
                            sourceIdForMediaPeriod = null;
                        }
                        if (sourceIdForMediaPeriod != null) {
                            final Playable sourceById = PlayerAdapter.this.sourceProvider.getSourceById(sourceIdForMediaPeriod);
                            if (sourceById != null) {
                                final ReportListener reportListener = sourceById.getState();
                                if (reportListener != null) {
                                    // Code 2 is MediaCodec.CryptoException.ERROR_KEY_EXPIRED and
                                    // is reported as DrmKeyExpired; every other crypto code
                                    // becomes DrmGeneral.
                                    if (cryptoException.getErrorCode() == 2) {
                                        final DrmSessionError drmKeyExpired = DrmSessionError.DrmKeyExpired;
                                        final String message = cryptoException.getMessage();
                                        String details;
                                        // A null message becomes an empty detail string, so the
                                        // details array never holds null; the same rule repeats in
                                        // each branch below.
                                        if (message != null) {
                                            details = message;
                                        } else {
                                            details = "";
                                        }
                                        reportListener.emitError(drmKeyExpired, (Throwable)cryptoException, new String[] { details });
                                    }
                                    else {
                                        final DrmSessionError drmGeneral = DrmSessionError.DrmGeneral;
                                        final String message = cryptoException.getMessage();
                                        String details;
                                        if (message != null) {
                                            details = message;
                                        } else {
                                            details = "";
                                        }
                                        reportListener.emitError(drmGeneral, (Throwable)cryptoException, new String[] { details });
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Root causes other than crypto failures are not tied to a source and go
                        // to the shared error listener as LicenseError.General, with the root
                        // cause attached.
                        final ErrorListener reporter = PlayerAdapter.this.errorReporter;
                        final LicenseError general = LicenseError.General;
                        final String message = rootCause.getMessage();
                        String details;
                        if (message != null) {
                            details = message;
                        } else {
                            details = "";
                        }
                        reporter.emitError(general, rootCause, new String[] { details });
                    }
                    break;
                }
                case 0: {
                    // Same period-to-source lookup as the crypto path; without a source id nothing
                    // is reported.
                    final Timeline currentTimeline = PlayerAdapter.this.exoPlayer.getCurrentTimeline();
                    final h2.o_2 mediaPeriodId = exoPlaybackException.n;
                    String sourceIdForMediaPeriod;
                    if (mediaPeriodId != null) {
                        sourceIdForMediaPeriod = TimelineExtensionsKt.getSourceIdForMediaPeriod((com.bitmovin.android.exoplayer2.d0_2) currentTimeline, mediaPeriodId);
                    } else {
                        sourceIdForMediaPeriod = null;
                    }
                    if (sourceIdForMediaPeriod != null) {
                        // The root cause is taken from the whole exception and supplies only the
                        // detail message.
                        final Throwable rootCause = ThrowableUtils.getRootCause(exoPlaybackException);
                        final Playable sourceById = PlayerAdapter.this.sourceProvider.getSourceById(sourceIdForMediaPeriod);
                        if (sourceById != null) {
                            final ReportListener reportListener = sourceById.getState();
                            if (reportListener != null) {
                                final DrmSessionError general = DrmSessionError.General;
                                f3.a_2.e(exoPlaybackException.i == 0);
                                final Throwable cause = exoPlaybackException.getCause();
                                // The direct cause is required non-null and cast to IOException,
                                // which throws ClassCastException for any other type; it, not the
                                // root cause, is the throwable reported as
                                // DrmSessionError.General.
                                Objects.requireNonNull(cause);
                                final IOException ioException = (IOException)cause;
                                final String message = rootCause.getMessage();
                                String details;
                                if (message != null) {
                                    details = message;
                                } else {
                                    details = "";
                                }
                                reportListener.emitError(general, (Throwable)ioException, new String[] { details });
                                // Each break here leaves the switch; when the source or its
                                // reporter is missing the error is dropped.
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
                case 2: {
                    // c() yields a RuntimeException; its root cause gives the detail message,
                    // while the RuntimeException itself is the reported throwable.
                    final Throwable rootCause = ThrowableUtils.getRootCause(exoPlaybackException.c());
                    final ErrorListener reporter = PlayerAdapter.this.errorReporter;
                    final LicenseError general = LicenseError.General;
                    final RuntimeException unexpectedException = exoPlaybackException.c();
                    final String message = rootCause.getMessage();
                    String details;
                    if (message != null) {
                        details = message;
                    } else {
                        details = "";
                    }
                    reporter.emitError(general, unexpectedException, new String[] { details });
                    break;
                }
            }
        }

        @Override
        public final void X(final Timeline timeline, final int n) {
        }

        @Override
        public final void D0(final PlaybackParameters playbackParameters) {
        }

        @Override
        public final void I(final int n) {
        }

        @Override
        public final void V(final boolean b, final int n) {
        }

        @Override
        public final void t0(final Player.Commands commands) {
        }

        @Override
        public final void a0(final Tracks tracks) {
        }

        @Override
        public final void N(final int first, final int second) {
        }

        @Override
        public final void i(final List list) {
        }

        @Override
        public final void K(final w1.a_2 metadata) {
        }

        @Override
        public final void f0(final PlaybackException ex) {
        }

        @Override
        public final void h(final boolean b) {
        }

        @Override
        public final void L(final int n, final boolean b) {
        }

        @Override
        public final void e0(final MediaMetadata mediaMetadata) {
        }

        @Override
        public final void Q(final boolean b) {
        }

        @Override
        public final void A0(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int n) {
        }

        @Override
        public final void g0(final DeviceInfo deviceInfo) {
        }

        @Override
        public final void z() {
        }

        @Override
        public final void y() {
        }

        @Override
        public final void g() {
        }
    };
    /**
     * Running total of frames counted by w0 callbacks; getSourceIndex returns this value.
     */
    public int droppedFrames;

    /**
     * Of all these analytics callbacks only w0 and o0 have bodies.
     */
    public final d1.b_2 analyticsListener = new d1.b_2() {

        @Override
        public final void j0(final d1.b_2.a_2 eventTime, final int n) {
        }

        @Override
        public final void Z(final d1.b_2.a_2 eventTime, final Tracks tracks) {
        }

        @Override
        public final void R() {
        }

        @Override
        public final void N() {
        }

        @Override
        public final void B() {
        }

        @Override
        public final void s0(final d1.b_2.a_2 eventTime, final boolean b) {
        }

        @Override
        public final void q0(final d1.b_2.a_2 eventTime, final PlaybackException ex) {
        }

        @Override
        public final void F0(final d1.b_2.a_2 eventTime, final int n) {
        }

        @Override
        public final void H0(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void m0(final d1.b_2.a_2 eventTime, final h2.n_2 loadEventInfo) {
        }

        @Override
        public final void k0(final d1.b_2.a_2 eventTime, final String s) {
        }

        @Override
        public final void x() {
        }

        @Override
        public final void W(final Player player, final d1.b_2.b_3 events) {
        }

        @Override
        public final void c0(final d1.b_2.a_2 eventTime, final int n) {
        }

        @Override
        public final void E0(final d1.b_2.a_2 eventTime, final boolean b) {
        }

        @Override
        public final void d() {
        }

        @Override
        public final void u() {
        }

        @Override
        public final void E() {
        }

        @Override
        public final void D0(final d1.b_2.a_2 eventTime, final h2.n_2 loadEventInfo, final IOException ex) {
        }

        @Override
        public final void T() {
        }

        @Override
        public final void Y(final d1.b_2.a_2 eventTime, final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int n) {
        }

        @Override
        public final void n0(final d1.b_2.a_2 eventTime, final h2.n_2 loadEventInfo) {
        }

        @Override
        public final void u0(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void p0(final d1.b_2.a_2 eventTime, final boolean b) {
        }

        @Override
        public final void a0(final d1.b_2.a_2 eventTime, final int n, final long time) {
        }

        @Override
        public final void A0(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void X(final d1.b_2.a_2 eventTime, final boolean b, final int n) {
        }

        @Override
        public final void I0(final d1.b_2.a_2 eventTime, final int n) {
        }

        @Override
        public final void B0(final d1.b_2.a_2 eventTime, final Object o) {
        }

        @Override
        public final void v() {
        }

        @Override
        public final void g() {
        }

        @Override
        public final void f0(final d1.b_2.a_2 eventTime, final int n) {
        }

        @Override
        public final void p() {
        }

        @Override
        public final void l0(final d1.b_2.a_2 eventTime, final String s) {
        }

        @Override
        public final void S() {
        }

        @Override
        public final void h0(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void Q() {
        }

        @Override
        public final void l() {
        }

        @Override
        public final void i0(final d1.b_2.a_2 eventTime, final String s) {
        }

        @Override
        public final void e0(final d1.b_2.a_2 eventTime, final Exception ex) {
        }

        @Override
        public final void U() {
        }

        @Override
        public final void L() {
        }

        @Override
        public final void O() {
        }

        @Override
        public final void w0(final d1.b_2.a_2 eventTime, final int droppedFrames, final long n) {
            // The total grows while each event carries only this callback's count: callbacks with
            // 3 and then 5 leave the total at 8 and emit events carrying 3 and 5.
            PlayerAdapter.this.droppedFrames += droppedFrames;
            // The long duration is converted with TimeUtils.toSeconds before it is emitted.
            PlayerAdapter.this.eventEmitter.emit(new PlaybackEvent.DroppedVideoFrames(droppedFrames, TimeUtils.toSeconds(n)));
        }

        @Override
        public final void x0(final d1.b_2.a_2 eventTime, final int n, final long time, final long otherTime) {
        }

        @Override
        public final void t0(final d1.b_2.a_2 eventTime, final h1.e_2 decoderCounters) {
        }

        @Override
        public final void F() {
        }

        @Override
        public final void I() {
        }

        @Override
        public final void r() {
        }

        @Override
        public final void K() {
        }

        @Override
        public final void z() {
        }

        @Override
        public final void C() {
        }

        @Override
        public final void y0(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void P() {
        }

        @Override
        public final void o0(final d1.b_2.a_2 eventTime, final g3.t_2 videoSize) {
            float aspectRatio;
            // A c of 0 would make the divisor zero, so the ratio falls back to 1.0; otherwise it
            // is a times e over c, and the event carries a and c unchanged.
            if (videoSize.c == 0) {
                aspectRatio = 1.0f;
            } else {
                aspectRatio = videoSize.a * videoSize.e / videoSize.c;
            }
            PlayerAdapter.this.eventEmitter.emit(new PlaybackEvent.VideoSizeChanged(videoSize.a, videoSize.c, aspectRatio));
        }

        @Override
        public final void z0(final d1.b_2.a_2 eventTime, final float n) {
        }

        @Override
        public final void G() {
        }

        @Override
        public final void J() {
        }

        @Override
        public final void M() {
        }

        @Override
        public final void A() {
        }

        @Override
        public final void C0(final d1.b_2.a_2 eventTime, final w1.a_2 metadata) {
        }

        @Override
        public final void G0(final d1.b_2.a_2 eventTime, final Format format) {
        }

        @Override
        public final void V(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void b0(final d1.b_2.a_2 eventTime) {
        }

        @Override
        public final void d0(final d1.b_2.a_2 eventTime, final int n, final int m) {
        }

        @Override
        public final void g0(final d1.b_2.a_2 eventTime, final String s) {
        }

        @Override
        public final void q() {
        }

        @Override
        public final void r0(final d1.b_2.a_2 eventTime, final PlaybackParameters playbackParameters) {
        }

        @Override
        public final void v0(final d1.b_2.a_2 eventTime, final Format format) {
        }

        @Override
        public final void w() {
        }

        @Override
        public final void y() {
        }
    };

    /**
     * Static entry point used by both bound function references. Marks a shift as pending; if the
     * store already reports playing, the shift to 0 runs now and the flag is cleared, otherwise
     * play() performs it later. After dispose it does nothing.
     */
    public static final void onDvrWindowExceeded(final PlayerAdapter playerAdapter) {
        if (!playerAdapter.disposed) {
            playerAdapter.playPending = true;
            if (PlaybackStateUtils.isPlaying(playerAdapter.getPlaybackState())) {
                playerAdapter.playPending = false;
                playerAdapter.timeShift(0.0);
            }
        }
    }

    @Override
    public void dispose() {
        // Teardown order: the scope is cancelled, the remover reference is handed to
        // subscribeHandler, both listeners are detached, and disposed is set last.
        CoroutineScopes.cancel(this.scope);
        this.eventEmitter.subscribeHandler(new DvrWindowExceededRemover(this));
        final app.player.PlayerApi exoPlayer = this.exoPlayer;
        exoPlayer.removeListener(this.playerListener);
        exoPlayer.removeAnalyticsListener(this.analyticsListener);
        this.disposed = true;
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    public final PlaybackState getPlaybackState() {
        // Reads the current value of the store's playState; loadSourceAt, seek and
        // onDvrWindowExceeded branch on the result.
        return (PlaybackState) this.store.getPlaybackState().playState.getValue();
    }

    @Override
    public boolean isLive() {
        return this.exoPlayer.isLoading();
    }

    @Override
    public void loadSources() {
        Playable playable;
        // REPEAT_ALL starts from the first source and any other replay mode from the last; first
        // and last throw NoSuchElementException if getAllSources is empty.
        switch (this.configService.getSessionCallback().replayMode) {
            case androidx.core.database.ReplayMode.REPEAT_ALL: {
                playable = CollectionsKt.first(this.sourceProvider.getAllSources());
                break;
            }
            default: {
                playable = CollectionsKt.last(this.sourceProvider.getAllSources());
                break;
            }
        }
        // The chosen source is prepared at position 0 with the flag false, then a play action is
        // dispatched through the store and the event source.
        this.prepareSource(playable, 0.0, false);
        PlayerActions.play(this.store, this.eventEmitter);
    }

    @Override
    public void loadSourceAt(final Playable playable, double n) {
        // The flag passed on is true unless playback has reached Finished.
        this.prepareSource(playable, n, this.getPlaybackState() != PlaybackState.Finished);
    }

    public final void prepareSource(final Playable playable, final double n, final boolean b) {
        // Every seek-style call funnels through here; the three arguments reach the seek handler
        // unchanged.
        this.seekService.seek(playable, n, b);
    }

    @Override
    public void pause() {
        this.exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        // setPlayWhenReady(true) runs first; a pending shift left by onDvrWindowExceeded is then
        // consumed once, moving to 0.
        this.exoPlayer.setPlayWhenReady(true);
        if (this.playPending) {
            this.playPending = false;
            this.timeShift(0.0);
        }
    }

    @Override
    public void seek(final double n) {
        // Same rule as loadSourceAt, applied to the active source.
        final boolean b = this.getPlaybackState() != PlaybackState.Finished;
        this.prepareSource(this.sourceProvider.getActiveSource(), n, b);
    }

    @Override
    public void seekTo(final double n) {
        // Unlike seek, this always passes false, whatever the playback state.
        this.prepareSource(this.sourceProvider.getActiveSource(), n, false);
    }

    @Override
    public int getSourceIndex() {
        return this.droppedFrames;
    }

    @Override
    public void setPlaybackConfig(SeekMode mode) {
        SeekMode seekMode;
        // A null mode defaults to Exact.
        if (mode == null) {
            seekMode = SeekMode.Exact;
        } else {
            seekMode = mode;
        }
        e2_2 audioListener;
        // Each of the four SeekMode values maps to one e2_2 constant that is passed to
        // setAudioListener; any other value throws NoWhenBranchMatchedException.
        switch (seekMode) {
            case Exact: {
                audioListener = e2_2.c;
                break;
            }
            case ClosestSync: {
                audioListener = e2_2.d;
                break;
            }
            case NextSync: {
                audioListener = e2_2.e;
                break;
            }
            case PreviousSync: {
                audioListener = e2_2.f;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        this.exoPlayer.setAudioListener(audioListener);
    }

    @Override public void setPlaybackSpeed(final float n) {
        // Zero and negative speeds are ignored and leave both the stored and the applied speed
        // unchanged.
        if (n <= 0.0f) {
            return;
        }
        this.playbackSpeed = n;
        // The new speed reaches the player only while volume is 0; otherwise it is only stored and
        // gets applied when setVolume(0) is called, with pitch copied from the current parameters.
        // Example: with volume 1.5, setPlaybackSpeed(2) leaves the player at 1.5, and a later
        // setVolume(0) switches it to 2.
        if (this.volume == 0.0f) {
            final com.bitmovin.android.exoplayer2.v_2 playbackParameters = new com.bitmovin.android.exoplayer2.v_2(
                this.playbackSpeed,
                this.exoPlayer.getPlaybackParameters().pitch
            );
            this.exoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    /** A non-zero value is applied as speed instead of the configured playback speed. */
    @Override public void setVolume(final float volume) {
        // Negative values are ignored; 0 is accepted.
        if (volume < 0.0f) {
            return;
        }
        this.volume = volume;
        // Zero hands control back to the stored playbackSpeed and keeps the current pitch.
        if (this.volume == 0.0f) {
            final com.bitmovin.android.exoplayer2.v_2 playbackParameters = new com.bitmovin.android.exoplayer2.v_2(
                this.playbackSpeed,
                this.exoPlayer.getPlaybackParameters().pitch
            );
            this.exoPlayer.setPlaybackParameters(playbackParameters);
            return;
        }
        final com.bitmovin.android.exoplayer2.v_2 overrideParameters = new com.bitmovin.android.exoplayer2.v_2(
            this.volume,
            this.exoPlayer.getPlaybackParameters().pitch
        );
        this.exoPlayer.setPlaybackParameters(overrideParameters);
    }

    @Override
    public void shiftTime(final double n) {
        // Both shift methods clear playPending afterwards, so an explicit shift cancels a deferred
        // jump to 0.
        this.timeShiftService.shift(n, false);
        this.playPending = false;
    }

    @Override
    public void timeShift(final double n) {
        // Also called by onDvrWindowExceeded and play to make the jump to 0.
        this.timeShiftService.shift(n, true);
        this.playPending = false;
    }

    /**
     * Last positive value given to setPlaybackSpeed, starting at 1.0.
     */
    public float playbackSpeed;
    /**
     * Last non-negative value given to setVolume; while it is 0 the player runs at playbackSpeed,
     * otherwise at this value.
     */
    public float volume;
}
