/*
 * Supplies time-shift values for playback on a cast receiver, using the latest player state
 * received from it. The constructor subscribes a CastPlayerStateListener, which calls
 * handlePlayerState for each cast player-state event. That method stores the state in playerState
 * and emits an event when the time or the duration moved. The getters read playerState, and
 * getDuration also asks playbackService whether the source is live, so setPlaybackService must run
 * before it. dispose clears the state and hands a CastDisposeListener to registerAction.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;
import app.event.LocalEventSource;
import app.player2.PlaybackSession;
import app.player2.PlayerApi;
import ads.event.PlaybackEvent;
import casting.CastPlayerApi;
import cast.PlayerState;
import castevent.CastEvent;
import kotlin.jvm.internal.Reflection;

public final class CastTimeShiftController implements TimeShiftSource2 {
    public final CastPlayerApi castMessagingService;
    public final LocalEventSource eventEmitter;
    public final PlaybackSession configService;
    /**
     * Null until setPlaybackService runs; getDuration throws an uninitialized-property exception
     * while it is null.
     */
    public PlayerApi playbackService;
    /**
     * Latest cast state. It is null before the first event and after dispose, and in that case the
     * getters return their defaults.
     */
    public PlayerState playerState;

    public CastTimeShiftController(CastPlayerApi castMessagingService, LocalEventSource eventEmitter, PlaybackSession configService) {
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        // The listener holds this controller as its receiver and routes each CastEvent.PlayerState
        // into handlePlayerState.
        CastPlayerStateListener listener = new CastPlayerStateListener(this);
        castMessagingService.addSingleListener(Reflection.getOrCreateKotlinClass(CastEvent.PlayerState.class), listener);
    }

    // Emits an event when the current time or the duration of the cast state changed.
    public static final void handlePlayerState(CastTimeShiftController controller, CastEvent.PlayerState event) {
        PlayerState newState = event.state;

        PlayerState oldState = controller.playerState;

        // With no previous state the times never count as equal, so the first event after
        // construction or dispose always emits.
        Double currentOldTime = oldState != null ? oldState.currentTime : null;

        boolean currentTimeIsEqual = currentOldTime != null && currentOldTime.doubleValue() == newState.currentTime;

        boolean durationIsEquals = false;
        if (currentTimeIsEqual) {
            Double oldDuration = oldState.duration;

            Double newDuration = newState.duration;

            // Two null durations count as equal, but one null and one set do not. Example: old
            // time 10 with duration 60 and new time 10 with duration 60 gives no event; a new time
            // of 11, or a null new duration, gives one.
            durationIsEquals = (oldDuration == null)
                            ? newDuration == null
                            : newDuration != null && oldDuration.doubleValue() == newDuration.doubleValue();
        }

        // The new state is stored before emitting, so handlers that call the getters already see
        // it.
        controller.playerState = event.state;

        if (!durationIsEquals) {
            controller.eventEmitter.emit(new PlaybackEvent.CastConnecting());
        }

    }

    @Override
    public final double getDuration() {
        double duration;
        PlayerApi service = this.playbackService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackService");
            throw null;
        }

        // Live sources report infinity. Otherwise the cast duration is returned, or -1.0 when
        // there is no state or no duration.
        if (service.isLive()) {
            duration = Double.POSITIVE_INFINITY;
        } else {
            PlayerState state = this.playerState;
            if (state != null) {
                Double stateDuration = state.duration;
                if (stateDuration != null) {
                    return stateDuration;
                }
            }

            duration = -1.0D;
        }

        return duration;
    }

    @Override
    public final double getTimeShift() {
        // Defaults to 0 until a state has arrived.
        double timeShift = 0.0D;
        PlayerState state = this.playerState;
        if (state != null) {
            timeShift = state.timeShift;
        }

        return timeShift;
    }

    @Override
    public final double getLiveEdgeOffset() {
        return 0.0D;
    }

    @Override
    public final double getMaxTimeShift() {
        PlayerState state = this.playerState;
        double maxTimeShift = 0.0D;
        if (state != null) {
            // The state's maxTimeShift is used only if time shift is enabled in the playback
            // config and the value is at most getPlaybackRate(); every other case returns 0.
            // Example: enabled, maxTimeShift -30 and getPlaybackRate() 0 gives -30, while disabled
            // gives 0.
            boolean timeShiftEnabled = this.configService.getDrmSession().playbackConfig.timeShift;
            boolean withinLimit = false;
            if (timeShiftEnabled && state.maxTimeShift <= this.configService.getPlaybackRate()) {
                withinLimit = true;
            }

            if (withinLimit) {
                maxTimeShift = state.maxTimeShift;
            }
        }

        return maxTimeShift;
    }

    @Override
    public final void setPlaybackService(PlayerApi playerApi) {
        this.playbackService = playerApi;
    }

    @Override
    public final void dispose() {
        // State is cleared first, so the getters fall back to their defaults.
        this.playerState = null;
        this.castMessagingService.registerAction(new CastDisposeListener(this));
    }
}
