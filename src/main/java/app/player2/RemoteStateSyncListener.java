/*
 * Adapter with the same behaviour as RemoteStateSyncHandler, passed to
 * castMessagingService.registerAction in CastPlayer.dispose: it null-checks the message, casts it
 * to CastEvent.PlayerState and hands it to syncRemotePlayerState for the bound player. An argument
 * of another type fails the cast.
 */
package app.player2;

import castevent.CastEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteStateSyncListener extends FunctionReferenceImpl implements Function1 {
    public RemoteStateSyncListener(Object obj) {
        super(1, obj, CastPlayer.class, "syncRemotePlayerState", "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    @Override
    public final Object invoke(Object playerState) {
        Intrinsics.checkNotNullParameter(playerState, "p0");
        CastPlayer.syncRemotePlayerState((CastPlayer) this.receiver, (CastEvent.PlayerState) playerState);
        return Unit.INSTANCE;
    }
}
