/*
 * Handler the scheduler subscribes to TimeChanged events. Each event launches a
 * TimeChangedContinuation in the scheduler's coroutine scope, so the schedule pass at the event's
 * time, which hands off due breaks and preloads, runs as a coroutine there rather than inside the
 * emitter's call.
 */
package app.ads;

import ads.event.PlaybackEvent;

import app.measurement.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class TimeChangedRef extends FunctionReference implements Function1 {
    public TimeChangedRef(Object object) {
        super(1, object, DefaultAdScheduler.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        PlaybackEvent.TimeChanged timeChanged = (PlaybackEvent.TimeChanged) object;
        Intrinsics.checkNotNullParameter(timeChanged, "p0");
        final DefaultAdScheduler scheduler = (DefaultAdScheduler) this.receiver;
        CoroutineLauncher.launch(scheduler.scope, null, new TimeChangedContinuation(scheduler, timeChanged, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
