/*
 * Function adapter bound to a CastPlayerController receiver. For each CastStarted event it rejects
 * null and then calls CastPlayerController.attachListeners on that receiver.
 */
package casting;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;

public final class CastStartedAdapter extends FunctionReference implements Function1 {
        public CastStartedAdapter(Object obj) {
            super(1, obj, CastPlayerController.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object castStarted) {
            Intrinsics.checkNotNullParameter((PlaybackEvent.CastStarted) castStarted, "p0");
            // The receiver is the object passed to the constructor and must be a
            // CastPlayerController.
            CastPlayerController.attachListeners((CastPlayerController) this.receiver);
            return Unit.INSTANCE;
        }
    }
