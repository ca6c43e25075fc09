package casting;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;

/**
 * Built in CastPlayerController.dispose and passed to removeHandler; invoking it resets the
 * controller's state, as CastStoppedAdapter does.
 */
public final class CastStoppedListener extends FunctionReference implements Function1 {
        public CastStoppedListener(Object obj) {
            super(1, obj, CastPlayerController.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object castStopped) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.CastStopped) castStopped, "p0");
            ((CastPlayerController) this.receiver).resetState();
            return Unit.INSTANCE;
        }
    }
