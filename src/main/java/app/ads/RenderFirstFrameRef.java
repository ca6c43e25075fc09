/*
 * Handler the scheduler subscribes to PlaylistStarted events. Each one re-evaluates the schedule
 * from the player's own time and play state with preloading on, so due breaks are handed off only
 * if the player is playing.
 */
package app.ads;

import ads.event.PlaybackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

public final class RenderFirstFrameRef extends FunctionReference implements Function1 {
    public RenderFirstFrameRef(Object object) {
        super(1, object, DefaultAdScheduler.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((PlaybackEvent.PlaylistStarted) object, "p0");
        DefaultAdScheduler.refreshFromPlayer((DefaultAdScheduler) this.receiver);
        return kotlin.Unit.INSTANCE;
    }
}
