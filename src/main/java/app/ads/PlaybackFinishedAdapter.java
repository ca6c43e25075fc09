/*
 * Function reference to DefaultAdScheduler.onPlaybackFinished. When invoked, it updates the
 * receiver's schedule through updateScheduleWithDefaults. It passes the content source's duration
 * where the play adapter passes the event's time.
 */
package app.ads;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackFinishedAdapter extends FunctionReferenceImpl
        implements Function1 {
    public PlaybackFinishedAdapter(Object obj) {
        super(1, obj, DefaultAdScheduler.class, "onPlaybackFinished",
                "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The event is only cast and null-checked; none of its data is read.
        PlaybackEvent.Unmuted event = (PlaybackEvent.Unmuted) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        final DefaultAdScheduler scheduler = (DefaultAdScheduler) this.receiver;
        DefaultAdScheduler.updateScheduleWithDefaults(
                scheduler,
                scheduler.contentSource.getDuration(),
                false,
                6
        );
        return Unit.INSTANCE;
    }
}
