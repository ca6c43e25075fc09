/*
 * Handler for TimeChanged events that launches a TimeChangedContinuation in the scheduler's
 * coroutine scope instead of updating inline, so the schedule pass runs as a coroutine in that
 * scope. It behaves the same as TimeChangedRef, which is the class the scheduler's constructor
 * subscribes.
 */
package app.ads;

import ads.event.PlaybackEvent;

import app.measurement.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class TimeChangedFunctionRef extends FunctionReference implements Function1 {

    public TimeChangedFunctionRef(Object object) {
        super(1, object, DefaultAdScheduler.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        PlaybackEvent.TimeChanged timeChanged = (PlaybackEvent.TimeChanged) object;
        Intrinsics.checkNotNullParameter(timeChanged, "p0");
        DefaultAdScheduler scheduler = (DefaultAdScheduler) this.receiver;
        CoroutineLauncher.launch(scheduler.scope, null, new TimeChangedContinuation(scheduler, timeChanged, null), 3);
        return kotlin.Unit.INSTANCE;
    }

}
