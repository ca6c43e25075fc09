/*
 * Handler the scheduler subscribes to Play events. Each event re-evaluates the schedule at the
 * event's time with mode 6, which overrides the false playNow argument, so due breaks are handed
 * off and upcoming ones preload.
 */
package app.ads;

import ads.event.PlaybackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class PlayRef extends FunctionReference implements Function1 {
    public PlayRef(Object object) {
        super(1, object, DefaultAdScheduler.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        PlaybackEvent.Play play = (PlaybackEvent.Play) object;
        Intrinsics.checkNotNullParameter(play, "p0");
        DefaultAdScheduler.updateScheduleWithDefaults((DefaultAdScheduler) this.receiver, play.time, false, 6);
        return kotlin.Unit.INSTANCE;
    }
}
