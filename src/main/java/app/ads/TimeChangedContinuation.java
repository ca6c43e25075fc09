/*
 * Coroutine body that a time-change handler launches in the scheduler's scope. It carries the
 * scheduler and the event, and when run it re-evaluates the schedule at the event's time with mode
 * 6, handing off due breaks and preloading.
 */
package app.ads;

import ads.event.PlaybackEvent;

import app.cache.IoUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c="com.bitmovin.player.advertising.DefaultAdScheduler$onTimeChanged$1", f="DefaultAdScheduler.kt", l={}, m="invokeSuspend")
public final class TimeChangedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackEvent.TimeChanged event;
    public final DefaultAdScheduler scheduler;

    public TimeChangedContinuation(DefaultAdScheduler scheduler, PlaybackEvent.TimeChanged event, Continuation<? super TimeChangedContinuation> completion) {
        super(2, (Continuation) completion);
        this.scheduler = scheduler;
        this.event = event;
    }

    // Builds a fresh instance bound to the new continuation, keeping the same scheduler and event.
    @Override
    public Continuation<kotlin.Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new TimeChangedContinuation(scheduler, event, (Continuation) continuation);
    }

    // Creates a fresh instance and runs it at once with Unit as its input.
    @Override
    public Object invoke(Object o, Object o2) {
        return ((TimeChangedContinuation) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // The body never suspends, so a single call runs it to completion.
    @Override
    public final Object invokeSuspend(Object obj) {
        IoUtils.throwOnFailure(obj);
        DefaultAdScheduler.updateScheduleWithDefaults(this.scheduler, this.event.time, false, 6);
        return kotlin.Unit.INSTANCE;
    }
}
