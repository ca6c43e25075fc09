/*
 * Coroutine body that forwards one TimeChanged event's time to a ClockListener of MetadataHolder
 * items. It converts the event time with TimeUtils.toMillis and passes the result to onTimeUpdate.
 * create and invoke copy the two captured fields into a fresh instance and run it directly with
 * Unit.
 */
package app.metadata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.measurement.TimeUtils;
import ads.event.PlaybackEvent;
import kotlin.ResultKt;
import app.schedule.ClockListener;
import kotlin.Unit;

@DebugMetadata(
        c = "com.bitmovin.player.metadata.DefaultMetadataService$onTimeChanged$1$1",
        f = "MetadataService.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TimeChangedEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockListener<MetadataHolder> emitter;
    public final PlaybackEvent.TimeChanged metadataEvent;

    public TimeChangedEmitter(ClockListener<MetadataHolder> emitter, PlaybackEvent.TimeChanged metadataEvent, Continuation<? super TimeChangedEmitter> completion) {
        super(2, (Continuation) completion);
        this.emitter = emitter;
        this.metadataEvent = metadataEvent;
    }

    // Ignores value. The copy shares the same listener and event, so running it repeats the same
    // time update.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new TimeChangedEmitter(this.emitter, this.metadataEvent, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TimeChangedEmitter) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // The time is converted to milliseconds first, so the listener receives the value produced by
    // TimeUtils.toMillis, not the raw event time.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.emitter.onTimeUpdate(TimeUtils.toMillis(this.metadataEvent.time));
        return Unit.INSTANCE;
    }
}
