/*
 * Handles a cast-stopped event for a CastPlaybackController, wrapped as a Kotlin function
 * reference named onCastStopped. Invoking it clears the controller's cast session, sets the
 * playlist service's source to null and returns Unit.
 */
package casting;

import ads.event.PlaybackEvent;

import app.player2.Playable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CastStoppedUnsubscriber extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null PlaybackEvent.CastStopped, or the cast or the check
        // fails.
        Intrinsics.checkNotNullParameter((PlaybackEvent.CastStopped) obj, "p0");
        CastPlaybackController receiver = (CastPlaybackController) this.receiver;
        Playable castSession = receiver.castSession;
        receiver.castSession = null;
        receiver.playlistTransitioningService.setSource(null);
        return Unit.INSTANCE;
    }

    public CastStoppedUnsubscriber(Object obj) {
        super(1, obj, CastPlaybackController.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }
}
