/*
 * Callback that null-checks a VideoSizeChanged event and sets its receiver AdPlayerView's frame to
 * the event's aspect ratio.
 */
package app.ads;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import app.functions.l_2;
import lq.j_2;
import kotlin.Unit;

public final class AdVideoSizeHandler extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // Any other event type fails here with ClassCastException.
        PlaybackEvent.VideoSizeChanged event = (PlaybackEvent.VideoSizeChanged) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        ((AdPlayerView) receiver).container.setAspectRatio(event.aspectRatio);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 with obj as receiver, which invoke casts to AdPlayerView.
     */
    public AdVideoSizeHandler(Object obj) {
        super(1, obj, AdPlayerView.class, "onAdPlayerVideoSizeChanged", "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V", 0);
    }
}
