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
 */
public final class CastStoppedListener extends FunctionReference implements Function1 {
    public CastStoppedListener(Object obj) {
        super(1, obj, CastSourceManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        PlaybackEvent.CastStopped castStopped = (PlaybackEvent.CastStopped) object;
        Intrinsics.checkNotNullParameter(castStopped, "p0");
        CastSourceManager castSourceManager = (CastSourceManager) this.receiver;
        MediaQueue remoteMediaClient = CoroutineLauncher.getMediaQueue(castSourceManager.castContext);
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(castSourceManager);
        }
        return Unit.INSTANCE;
    }
}
