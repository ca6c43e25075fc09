/*
 * A function reference bound to a CastSourceManager that runs on a CastStopped event. It
 * unregisters the manager from the current cast media queue and leaves the source mapping
 * unchanged. If no queue is available, it does nothing.
 */
package casting;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.cast.framework.media.MediaQueue;

public final class CastStoppedHandler extends FunctionReference implements Function1 {
    public CastStoppedHandler(Object obj) {
        super(1, obj, CastSourceManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // The cast throws ClassCastException if an event of another type is passed in.
        PlaybackEvent.CastStopped castStopped = (PlaybackEvent.CastStopped) object;
        Intrinsics.checkNotNullParameter(castStopped, "p0");
        CastSourceManager receiver = (CastSourceManager) this.receiver;
        MediaQueue remoteMediaClient = CoroutineLauncher.getMediaQueue(receiver.castContext);
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(receiver);
        }
        return Unit.INSTANCE;
    }
}
