/*
 * Bound function object for video-size events: invoke casts the argument, rejects null, and passes
 * the event's aspect ratio to the receiver view's content frame. setPlayer registers instances of
 * this class on the new player through subscribeTypedHandler.
 */
package app.poster;

import ads.event.PlaybackEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bitmovin.android.exoplayer2.ui.AspectRatioFrameLayout;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class VideoSizeChangedFunction extends FunctionReference implements Function1 {
    public VideoSizeChangedFunction(Object self) {
        super(1, self, PlayerView.class, "onVideoSizeChanged", "onVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackEvent.VideoSizeChanged event = (PlaybackEvent.VideoSizeChanged)value;
        Intrinsics.checkNotNullParameter(event, "p0");
        AspectRatioFrameLayout contentFrame = ((PlayerView)this.receiver).contentFrame;
        if (contentFrame != null) {
            // AspectRatioFrameLayout then sizes itself to this ratio under the resize mode set
            // through setScalingMode or setPlayer.
            contentFrame.setAspectRatio(event.aspectRatio);
            return Unit.INSTANCE;
        }
        // Reached when contentFrame is null, as an edit-mode construction leaves it.
        Intrinsics.throwUninitializedPropertyAccessException("contentFrame");
        throw null;
    }
}
