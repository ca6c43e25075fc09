package casting;

import ads.event.PlaybackEvent;
import core.Unit;
import app.functions.Function1;
import app.misc.Intrinsics;
import jvm.FunctionReference;

/**
 * Subscribed for CastStopped in the CastPlayerController constructor; each event resets the
 * controller's player state and its tracked playlist item.
 */
public final class CastStoppedAdapter extends FunctionReference implements Function1 {
        public CastStoppedAdapter(Object obj) {
            super(1, obj, CastPlayerController.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object castStopped) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.CastStopped) castStopped, "p0");
            ((CastPlayerController) this.receiver).resetState();
            return Unit.INSTANCE;
        }
    }
