/*
 * Callback that null-checks its PlaylistStarted argument, then posts a show of its receiver
 * AdPlayerView and returns Unit.
 */
package app.ads;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import app.functions.l_2;
import lq.j_2;
import kotlin.Unit;

public final class AdRenderFirstFrameHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PlaybackEvent.PlaylistStarted) obj, "p0");
        AdPlayerView.show((AdPlayerView) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 with obj as receiver; invoke casts that receiver to AdPlayerView.
     */
    public AdRenderFirstFrameHandler(Object obj) {
        super(1, obj, AdPlayerView.class, "onAdPlayerRenderFirstFrame", "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }
}
