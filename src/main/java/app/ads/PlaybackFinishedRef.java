/*
 * Handler the scheduler subscribes to Unmuted events. Each event re-evaluates the schedule with
 * mode 6, using the content duration as the current time, so each break due by the end of the
 * content is handed off; the event's own fields are not read.
 */
package app.ads;

import ads.event.PlaybackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class PlaybackFinishedRef extends FunctionReference implements Function1 {

    public PlaybackFinishedRef(Object object) {
        super(1, object, DefaultAdScheduler.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((PlaybackEvent.Unmuted) object, "p0");
        DefaultAdScheduler scheduler = (DefaultAdScheduler) this.receiver;
        DefaultAdScheduler.updateScheduleWithDefaults(scheduler, scheduler.contentSource.getDuration(), false, 6);
        return kotlin.Unit.INSTANCE;
    }
}
