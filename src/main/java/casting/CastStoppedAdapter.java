/*
 * Function adapter bound to a CastPlayerController receiver. For each CastStopped event it resets
 * that controller's state through resetState.
 */
package casting;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;

public final class CastStoppedAdapter extends FunctionReference implements Function1 {
        public CastStoppedAdapter(Object obj) {
            super(1, obj, CastPlayerController.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object castStopped) {
            // A null argument throws before the reset, and an argument that is not a CastStopped
            // fails the cast.
            Intrinsics.checkNotNullParameter((PlaybackEvent.CastStopped) castStopped, "p0");
            ((CastPlayerController) this.receiver).resetState();
            return Unit.INSTANCE;
        }
    }
