/*
 * Remote-player front end for a cast session. Listener and emit calls are forwarded to the
 * CastPlayerController held in stateConverter. Each command (loading a source at a time, choosing
 * tracks, speed, time shift) is wrapped in a task and handed with the handler to
 * CoroutineLauncher.runOnHandler, so each task looks up the current session only when it runs.
 */
package casting;

import android.os.Handler;

import app.event.EventBus;
import app.event.EventListener;
import app.event.LocalEventSource;
import app.measurement.CastUtils;
import app.measurement.CoroutineLauncher;
import app.player2.SourceLookup;
import app.schedule.SubtitleUtils;
import app.source.Source;
import castevent.CastEvent;

public final class CastPlayer implements CastPlayerApi, EventBus<CastEvent> {
    public final mg.b_2 castContext;
    /**
     * Set only by dispose and never cleared. The track, speed and time-shift commands check it and
     * return without scheduling work once it is set.
     */
    public boolean disposed;
    public final LocalEventSource eventEmitter;
    public final Handler handler;
    public final CastSourceMapper sourceMapper;
    public final SourceLookup sourceProvider;
    public final CastPlayerController stateConverter;

    public CastPlayer(mg.b_2 castContext, Handler handler, LocalEventSource localEventSource, SourceLookup sourceLookup, CastPlayerController castPlayerController, CastSourceMapper castSourceMapper) {
        this.castContext = castContext;
        this.handler = handler;
        this.eventEmitter = localEventSource;
        this.sourceProvider = sourceLookup;
        this.stateConverter = castPlayerController;
        this.sourceMapper = castSourceMapper;
    }

    @Override
    public final <E extends CastEvent> void removeListener(EventListener<E> eventListener) {
        this.stateConverter.removeListener(eventListener);
    }

    @Override
    public final <E extends CastEvent> void addSingleListener(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> listener) {
        // Goes straight to the controller's event emitter instead of through a controller method.
        this.stateConverter.eventEmitter.addSingleListener(eventClass, listener);
    }

    @Override
    public final <E extends CastEvent> void addTypedListener(Class<E> cls, EventListener<E> eventListener) {
        this.stateConverter.addTypedListener(cls, eventListener);
    }

    @Override
    public final <E extends CastEvent> void emit(E event) {
        this.stateConverter.emit(event);
    }

    @Override
    public final void dispose() {
        // The controller state is reset before the player is marked disposed.
        this.stateConverter.resetState();
        this.disposed = true;
    }

    @Override
    public final void loadSource(Source source, double time) {
        // A negative start time is clamped to 0 before conversion, so loadSource(src, -5.0) asks
        // for position 0. SeekTask decides when it runs whether to seek inside the current item or
        // jump to another one.
        CoroutineLauncher.runOnHandler(this.handler, new SeekTask(this, source, SubtitleUtils.secondsToMillis(time < 0.0d ? 0.0d : time)));
    }

    @Override
    public final <E extends CastEvent> void registerAction(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        this.stateConverter.registerAction(action);
    }

    @Override
    public final void setAudio(String str) {
        if (this.disposed) {
            return;
        }
        // The mapper tells TrackTask which of the receiver's tracks belong to this kind, and kind
        // 0 selects TrackTask's track-selection branch.
        CoroutineLauncher.runOnHandler(this.handler, new TrackTask(this, AudioTrackMapper.INSTANCE, str, 0));
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        if (this.disposed) {
            return;
        }
        CoroutineLauncher.runOnHandler(this.handler, new PlaybackSpeedTask(this, speed));
    }

    @Override
    public final void setSubtitle(String str) {
        if (this.disposed) {
            return;
        }
        CoroutineLauncher.runOnHandler(this.handler, new TrackTask(this, SubtitleTrackMapper.INSTANCE, str, 0));
    }

    @Override
    public final void timeShift(double offset) {
        // Time shifting applies only when the controller's playback state reports live content.
        if (this.disposed || !this.stateConverter.playbackState.isLive) {
            return;
        }
        // Positive values are turned into an offset from the current time, capped at 0
        if (offset > 0.0d) {
            // Example: an argument of 1000 with a wall clock of 1060 s gives -60. An argument of
            // 1100 would give +40 and is then set to 0.
            offset -= CastUtils.millisToSeconds(System.currentTimeMillis());
            if (offset > 0.0d) {
                offset = 0.0d;
            }
        }
        CoroutineLauncher.runOnHandler(this.handler, new TimeShiftTask(this, offset));
    }
}
