/*
 * Handler the scheduler subscribes to PlaylistTransition events. Each one clears the whole
 * schedule and resets the loader, so breaks scheduled for the previous item are not handed off
 * after the transition.
 */
package app.ads;

import ads.event.PlaybackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class PlaylistTransitionRef extends FunctionReference implements Function1 {
    public PlaylistTransitionRef(Object object) {
        super(1, object, DefaultAdScheduler.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((PlaybackEvent.PlaylistTransition) object, "p0");
        ((DefaultAdScheduler) this.receiver).clearSchedule();
        return kotlin.Unit.INSTANCE;
    }
}
