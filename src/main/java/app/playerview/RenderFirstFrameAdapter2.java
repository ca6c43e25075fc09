/*
 * Function object bound to a PlayerViewHolder that, on a playlist-started event, runs the holder's
 * hideUnlessPlaying check and returns Unit.
 */
package app.playerview;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class RenderFirstFrameAdapter2 extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object event) {
        PlaybackEvent.PlaylistStarted typedEvent = (PlaybackEvent.PlaylistStarted) event;
        Intrinsics.checkNotNullParameter(typedEvent, "p0");
        PlayerViewHolder.hideUnlessPlaying((PlayerViewHolder) this.receiver);
        return Unit.INSTANCE;
    }

    public RenderFirstFrameAdapter2(Object receiver) {
        // Arity 1 and the receiver go to FunctionReference; invoke later casts that receiver to
        // PlayerViewHolder.
        super(1, receiver, PlayerViewHolder.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }
}
