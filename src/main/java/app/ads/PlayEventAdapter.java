/*
 * Function reference to DefaultAdScheduler.onPlay. Invoking it with a play event updates the
 * receiver scheduler through updateScheduleWithDefaults at the event's time, with the fixed
 * arguments false and 6.
 */
package app.ads;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlayEventAdapter extends FunctionReferenceImpl
        implements Function1 {
    public PlayEventAdapter(Object obj) {
        // The name and signature identify the reference for Kotlin's reflection, equality and
        // toString; the actual call is made in invoke.
        super(1, obj, DefaultAdScheduler.class, "onPlay",
                "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackEvent.Play event = (PlaybackEvent.Play) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        final DefaultAdScheduler scheduler = (DefaultAdScheduler) this.receiver;

        DefaultAdScheduler.updateScheduleWithDefaults(
                scheduler,
                event.time,
                false,
                6
        );
        return Unit.INSTANCE;
    }
}
