/*
 * Function reference to DefaultAdScheduler.onPlaylistTransition. Each playlist transition event
 * makes the receiver scheduler clear its schedule.
 */
package app.ads;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTransitionAdapter extends FunctionReferenceImpl
        implements Function1 {
    public PlaylistTransitionAdapter(Object obj) {
        super(1, obj, DefaultAdScheduler.class, "onPlaylistTransition",
                "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackEvent.PlaylistTransition event = (PlaybackEvent.PlaylistTransition) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        DefaultAdScheduler scheduler = (DefaultAdScheduler) this.receiver;

        // No field of the event is checked, so every transition leads to clearSchedule.
        scheduler.clearSchedule();
        return Unit.INSTANCE;
    }
}
