/*
 * Drives time shift and latency for live playback on the local player. The constructor subscribes
 * six handlers to the event source, and each does nothing once disposed. Play cancels the
 * live-edge job and, for live sources, replaces the latency job. Paused cancels the latency job
 * and restarts the live-edge job. Started and TimeShift restart the live-edge job, and Stalled
 * cancels it. Time-shift values come from liveEdgeProvider and VOD duration from the player.
 * setPlaybackService must run before any handler or getter that reads playbackService.
 */
package app.time;

import app.drawable.CoroutineScopes;
import app.measurement.CoroutineLauncher;
import app.measurement.TimeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.player.TimelineExtensionsKt;
import app.player2.PlaybackSession;
import app.player2.PlayerApi;
import app.config.RemoteConfigSource;
import app.playback.PlaybackStateUtils;
import app.schedule.Clock;
import app.event.LocalEventSource;
import ads.event.EventEmitter;
import ads.event.PlaybackEvent;
import kotlin.Unit;
import lowlatency.LowLatencyConfig;
import lowlatency.SynchronizationConfig;
import player.state.ReadableStore;
import playback.buffer.SeekResolver;
import app.playback.PlaybackState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.bitmovin.android.exoplayer2.C;

public final class LiveTimeShiftController implements TimeShiftSource2 {
    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    public final PlaybackSession configService;
    public final SeekResolver bufferGuard;
    public final app.player.PlayerApi exoPlayer;
    public final Clock timeProvider;
    public final TimeShiftSource liveEdgeProvider;
    public final CoroutineScope scope;
    public PlayerApi playbackService;
    /**
     * Low-latency settings, read at construction and re-read on each PlaylistTransition.
     */
    public LowLatencyConfig configuredTimeShift;
    /**
     * Job running AdjustLatencyPlaybackJob; replaced on Play for live sources and cancelled on
     * Paused.
     */
    public Job timeShiftJob;
    /**
     * Job running AdjustTargetLatencyJob; only restartLiveEdgeJob creates it, and Play and Stalled
     * cancel it.
     */
    public Job liveEdgeJob;
    /**
     * -1.0 means no pending seek; TimeShift events set it through setPendingSeekOffset.
     */
    public double pendingSeekOffset = -1.0;
    public long lastSeekTime = -1L;
    public boolean disposed;
    /**
     * Set by seekIfOutOfRange when it starts a seek itself, so the TimeShift event that follows is
     * not recorded as a pending offset.
     */
    public boolean skipNextSeek;
    /**
     * Handlers are kept in fields so dispose can unsubscribe the same instances. The field names
     * do not match the events, so check the constructor: timelineListener handles Play,
     * sourceLoadedListener Paused, seekListener Started, stallListener Stalled, positionListener
     * TimeShift and configListener PlaylistTransition.
     */
    public final Function1 timelineListener = new PlayListener();
    public final Function1 sourceLoadedListener = new PausedListener();
    public final Function1 seekListener = new StartedListener();
    public final Function1 stallListener = new StalledListener();
    public final Function1 positionListener = new TimeShiftListener();
    public final Function1 configListener = new PlaylistTransitionListener();

    private final class PlayListener extends Lambda implements Function1 {
        PlayListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.Play) event, "it");
            if (!LiveTimeShiftController.this.disposed) {
                // Stops live-edge tracking while playing; Paused, Started or TimeShift restart it.
                Job liveEdge = LiveTimeShiftController.this.liveEdgeJob;
                if (liveEdge != null) {
                    liveEdge.cancel(null);
                }

                PlayerApi service = LiveTimeShiftController.this.playbackService;
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playbackService");
                    throw null;
                }

                if (service.isLive()) {
                    LiveTimeShiftController controller = LiveTimeShiftController.this;
                    // The previous latency job is cancelled before a new one is launched, so at
                    // most one runs.
                    Job timeShift = controller.timeShiftJob;
                    if (timeShift != null) {
                        timeShift.cancel(null);
                    }

                    controller.timeShiftJob = CoroutineLauncher.launch$default(controller.scope, null, (launchScope, completion) -> new AdjustLatencyPlaybackJob((CoroutineScope) launchScope, controller).run((kotlin.coroutines.Continuation) completion), 3);
                }
            }

            return Unit.INSTANCE;
        }
    }

    private final class PausedListener extends Lambda implements Function1 {
        PausedListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.Paused) event, "it");
            if (!LiveTimeShiftController.this.disposed) {
                // The latency job is cancelled even for non-live sources; only the live-edge
                // restart depends on isLive.
                Job timeShift = LiveTimeShiftController.this.timeShiftJob;
                if (timeShift != null) {
                    timeShift.cancel(null);
                }

                PlayerApi service = LiveTimeShiftController.this.playbackService;
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playbackService");
                    throw null;
                }

                if (service.isLive()) {
                    LiveTimeShiftController.restartLiveEdgeJob(LiveTimeShiftController.this);
                }
            }

            return Unit.INSTANCE;
        }
    }

    private final class StartedListener extends Lambda implements Function1 {
        StartedListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.Started) event, "it");
            if (!LiveTimeShiftController.this.disposed) {
                PlayerApi service = LiveTimeShiftController.this.playbackService;
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playbackService");
                    throw null;
                }

                if (service.isLive()) {
                    LiveTimeShiftController.restartLiveEdgeJob(LiveTimeShiftController.this);
                }
            }

            return Unit.INSTANCE;
        }
    }

    private final class StalledListener extends Lambda implements Function1 {
        StalledListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.Stalled) event, "it");
            if (!LiveTimeShiftController.this.disposed) {
                PlayerApi service = LiveTimeShiftController.this.playbackService;
                if (service == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playbackService");
                    throw null;
                }

                // Cancels only when the stored play state really is stalled, not merely because
                // the event arrived.
                if (service.isLive() && PlaybackStateUtils.isStalled((PlaybackState) LiveTimeShiftController.this.store.getPlaybackState().playState.getValue())) {
                    Job liveEdge = LiveTimeShiftController.this.liveEdgeJob;
                    if (liveEdge != null) {
                        liveEdge.cancel(null);
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }

    private final class TimeShiftListener extends Lambda implements Function1 {
        TimeShiftListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            PlaybackEvent.TimeShift timeShift = (PlaybackEvent.TimeShift) event;
            Intrinsics.checkNotNullParameter(timeShift, "it");
            if (!LiveTimeShiftController.this.disposed) {
                // Every time-shift restarts live-edge tracking, whether or not this controller
                // started the seek.
                LiveTimeShiftController.restartLiveEdgeJob(LiveTimeShiftController.this);
                // A flag left by seekIfOutOfRange is consumed here, so only one event is skipped.
                // Otherwise the target is negated: a target of -20 stores a pending offset of 20.
                if (LiveTimeShiftController.this.skipNextSeek) {
                    LiveTimeShiftController.this.skipNextSeek = false;
                } else {
                    LiveTimeShiftController.setPendingSeekOffset(LiveTimeShiftController.this, -timeShift.target);
                }
            }

            return Unit.INSTANCE;
        }
    }

    private final class PlaylistTransitionListener extends Lambda implements Function1 {
        PlaylistTransitionListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object event) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.PlaylistTransition) event, "it");
            if (!LiveTimeShiftController.this.disposed) {
                // Picks up the new source's low-latency settings after a playlist transition.
                LiveTimeShiftController.this.configuredTimeShift = LiveTimeShiftController.this.configService.getDrmSession().liveConfig.lowLatencyConfig;
            }

            return Unit.INSTANCE;
        }
    }

    public LiveTimeShiftController(RemoteConfigSource scopeProvider, ReadableStore store, LocalEventSource eventEmitter, PlaybackSession configService, SeekResolver bufferGuard, app.player.PlayerApi exoPlayer, Clock timeProvider, TimeShiftSource liveEdgeProvider) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(bufferGuard, "bufferGuard");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(liveEdgeProvider, "liveEdgeProvider");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.bufferGuard = bufferGuard;
        this.exoPlayer = exoPlayer;
        this.timeProvider = timeProvider;
        this.liveEdgeProvider = liveEdgeProvider;
        this.scope = scopeProvider.load(null);
        // Handlers are subscribed last, after every field they read has been set.
        this.configuredTimeShift = configService.getDrmSession().liveConfig.lowLatencyConfig;
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), (Function1)this.timelineListener);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.Paused.class), (Function1)this.sourceLoadedListener);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.Started.class), (Function1)this.seekListener);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.Stalled.class), (Function1)this.stallListener);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeShift.class), (Function1)this.positionListener);
        eventEmitter.subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), (Function1)this.configListener);
    }

    // A zero offset is stored as -1.0, meaning no pending seek.
    public static final void setPendingSeekOffset(LiveTimeShiftController controller, double offset) {
        controller.pendingSeekOffset = Double.compare(offset, 0.0D) == 0 ? -1.0D : offset;
    }

    /**
     * Emits Idle and returns true when the playback position falls before the allowed window, and
     * also when the timeline has no first window. Current time is the position in seconds plus
     * getDurationSeconds, and the threshold is the window start plus getMaxTimeShift. Example:
     * window start 100, max time shift -30, duration 20: position 50 gives 70, which is not below
     * 70, so false; position 40 gives 60 and emits. A NaN comparison also counts as out of window.
     */
    public static final boolean emitTimeShiftIfBehind(LiveTimeShiftController controller) {
        com.bitmovin.android.exoplayer2.d0_2.d_2 exoWindow = TimelineExtensionsKt.getWindowAt(controller.exoPlayer.getCurrentTimeline(), 0);
        boolean isOutOfWindow = true;
        if (exoWindow != null) {
            double windowStartSeconds = TimeUtils.toSeconds(exoWindow.a());
            double duration = controller.configService.getDurationSeconds();
            double currentTimeInSeconds = TimeUtils.toSeconds(controller.exoPlayer.getCurrentPosition()) + duration;
            isOutOfWindow = !(currentTimeInSeconds >= controller.getMaxTimeShift() + windowStartSeconds);
        }

        if (isOutOfWindow) {
            controller.eventEmitter.emit(new PlaybackEvent.Idle());
        }

        return isOutOfWindow;
    }

    /**
     * Cancels any running live-edge job before launching its replacement, so only one live-edge
     * job is active.
     */
    public static final void restartLiveEdgeJob(LiveTimeShiftController controller) {
        Job liveEdge = controller.liveEdgeJob;
        if (liveEdge != null) {
            liveEdge.cancel(null);
        }

        controller.liveEdgeJob = CoroutineLauncher.launch$default(controller.scope, null, (launchScope, completion) -> new AdjustTargetLatencyJob((CoroutineScope) launchScope, controller).run((kotlin.coroutines.Continuation) completion), 3);
    }

    /**
     * Live sources report infinity. Otherwise the player duration is converted to seconds, or -1.0
     * is returned when the player has none.
     */
    @Override
    public final double getDuration() {
        PlayerApi service = this.playbackService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackService");
            throw null;
        }

        if (service.isLive()) {
            return Double.POSITIVE_INFINITY;
        }

        Long duration = this.exoPlayer.getDuration();
        Long knownDuration = null;
        // -9223372036854775807 marks an unset time
        if (duration.longValue() != C.TIME_UNSET) {
            knownDuration = duration;
        }

        return knownDuration != null ? TimeUtils.toSeconds(knownDuration.longValue()) : -1.0D;
    }

    @Override
    public final double getTimeShift() {
        double timeShift = this.liveEdgeProvider.getCurrentTimeShift();
        // Offsets below three seconds count as being at the live edge.
        if (Math.abs(timeShift) < 3.0D) {
            timeShift = 0.0D;
        }

        // The result is never below the provider's max time shift. Example: a provider value of
        // -2.5 becomes 0, and max(0, -60) is 0; a value of -90 with max -60 returns -60.
        return Math.max(timeShift, this.getMaxTimeShift());
    }

    /**
     * Compares the absolute offset against both thresholds, and a seek takes precedence over the
     * rate change. Example: seekThreshold 5 and playbackRateThreshold 1: offset -8 seeks to
     * -targetLatency; offset 3 takes the second branch; offset 0.5 does neither and returns false.
     */
    public final boolean seekIfOutOfRange(double offset, SynchronizationConfig synchronization, LowLatencyConfig lowLatency) {
        double absOffset = Math.abs(offset);
        boolean shouldAdjustPlaybackRate = synchronization.playbackRateThreshold < absOffset;
        boolean shouldSeek = synchronization.seekThreshold < absOffset;
        if (shouldSeek) {
            // The flag is set before timeShift is called, so the TimeShift event this seek raises
            // is already marked to be skipped.
            this.skipNextSeek = true;
            PlayerApi service = this.playbackService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playbackService");
                throw null;
            }

            service.timeShift(-lowLatency.targetLatency);
        } else if (shouldAdjustPlaybackRate) {
            PlayerApi service = this.playbackService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playbackService");
                throw null;
            }

            // This branch passes synchronization.playbackRate to setVolume on the playback
            // service.
            service.setVolume(synchronization.playbackRate);
        }

        return shouldSeek || shouldAdjustPlaybackRate;
    }

    @Override
    public final double getLiveEdgeOffset() {
        // Reports the provider's minimum time shift as the live-edge offset.
        return this.liveEdgeProvider.getMinTimeShift();
    }

    @Override
    public final double getMaxTimeShift() {
        return this.liveEdgeProvider.getMaxTimeShift();
    }

    @Override
    public final void setPlaybackService(PlayerApi playerApi) {
        this.playbackService = playerApi;
    }

    @Override
    public final void dispose() {
        // The flag is set first, so any handler that still runs afterwards returns without
        // touching jobs. Cancelling the scope stops both jobs.
        this.disposed = true;
        CoroutineScopes.cancel(this.scope);
        EventEmitter emitter = this.eventEmitter;
        emitter.unsubscribeHandler((Function1)this.timelineListener);
        emitter.unsubscribeHandler((Function1)this.sourceLoadedListener);
        emitter.unsubscribeHandler((Function1)this.seekListener);
        emitter.unsubscribeHandler((Function1)this.stallListener);
        emitter.unsubscribeHandler((Function1)this.positionListener);
        emitter.unsubscribeHandler((Function1)this.configListener);
        this.liveEdgeProvider.dispose();
    }
}
