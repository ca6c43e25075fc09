/*
 * Bound function object that forwards a playlist-transition event to
 * PlayerView.onPlaylistTransition with its receiver view. invoke casts the argument and rejects
 * null before delegating. setPlayer registers instances of this class on the new player with
 * subscribeTypedHandler.
 */
package app.poster;

import ads.event.PlaybackEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class PlaylistTransitionFunction extends FunctionReference implements Function1 {
    public PlaylistTransitionFunction(Object self) {
        super(1, self, PlayerView.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackEvent.PlaylistTransition event = (PlaybackEvent.PlaylistTransition)value;
        Intrinsics.checkNotNullParameter(event, "p0");
        // The static method posts work only when the VR content type differs between the two
        // sources.
        PlayerView.onPlaylistTransition(((PlayerView)this.receiver), event);
        return Unit.INSTANCE;
    }
}
