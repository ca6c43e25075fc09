/*
 * Callback the CastPlayer constructor subscribes for CastStarted events; invoking it checks that
 * the event is non-null, resets the bound player's playbackSpeed to 1.0 and returns Unit. The
 * event's contents are never read.
 */
package app.player2;

import ads.event.PlaybackEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CastStartedResetter extends FunctionReferenceImpl implements Function1 {
    public CastStartedResetter(Object obj) {
        super(1, obj, CastPlayer.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public final Object invoke(Object castStarted) {
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        // casting starts at normal speed
        ((CastPlayer) this.receiver).playbackSpeed = 1.0f;
        return Unit.INSTANCE;
    }
}
