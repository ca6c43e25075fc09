/*
 * Function reference to DefaultAdScheduler.onRenderFirstFrame. When invoked, it refreshes the
 * receiver scheduler through refreshFromPlayer.
 */
package app.ads;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderFirstFrameAdapter extends FunctionReferenceImpl
        implements Function1 {
    public RenderFirstFrameAdapter(Object obj) {
        super(1, obj, DefaultAdScheduler.class, "onRenderFirstFrame",
                "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke casts its argument to PlaybackEvent.PlaylistStarted, so it must only receive that
        // event type; any other type throws ClassCastException.
        PlaybackEvent.PlaylistStarted event = (PlaybackEvent.PlaylistStarted) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        DefaultAdScheduler.refreshFromPlayer((DefaultAdScheduler) this.receiver);
        return Unit.INSTANCE;
    }
}
