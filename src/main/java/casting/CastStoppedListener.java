package casting;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.cast.framework.media.MediaQueue;

/**
 * Same behaviour as CastStoppedHandler; destroy passes a new instance of this class to
 * unsubscribe. The mapping is not cleared here, and without a queue nothing happens.
 * Built in CastPlayerController.dispose and passed to removeHandler; invoking it resets the
 * controller's state, as CastStoppedAdapter does.
 * Bound to a CastPlaybackController, on CastStopped it drops the cast session and sets the
 * transitioning source to null.
 */
public final class CastStoppedListener extends FunctionReference implements Function1 {
    public CastStoppedListener(Object obj) {
        super(1, obj, obj instanceof CastPlayerController ? CastPlayerController.class
                : obj instanceof CastPlaybackController ? CastPlaybackController.class : CastSourceManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        PlaybackEvent.CastStopped castStopped = (PlaybackEvent.CastStopped) object;
        Intrinsics.checkNotNullParameter(castStopped, "p0");
        if (this.receiver instanceof CastPlayerController) {
            ((CastPlayerController) this.receiver).resetState();
            return Unit.INSTANCE;
        }
        if (this.receiver instanceof CastPlaybackController) {
            CastPlaybackController receiver = (CastPlaybackController) this.receiver;
            receiver.castSession = null;
            receiver.playlistTransitioningService.setSource(null);
            return Unit.INSTANCE;
        }
        CastSourceManager castSourceManager = (CastSourceManager) this.receiver;
        MediaQueue remoteMediaClient = CoroutineLauncher.getMediaQueue(castSourceManager.castContext);
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(castSourceManager);
        }
        return Unit.INSTANCE;
    }
}
