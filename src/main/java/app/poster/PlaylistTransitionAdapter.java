/*
 * Bound function object that forwards a playlist-transition event to
 * PlayerView.onPlaylistTransition with its receiver view. invoke casts the argument and rejects
 * null before delegating. setPlayer passes instances of this class to the previous player's
 * subscribeTyped.
 */
package app.poster;

import ads.event.PlaybackEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class PlaylistTransitionAdapter extends FunctionReference implements Function1 {
    public PlaylistTransitionAdapter(Object self) {
        super(1, self, PlayerView.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackEvent.PlaylistTransition event = (PlaybackEvent.PlaylistTransition)value;
        Intrinsics.checkNotNullParameter(event, "p0");
        // The static method acts only when the VR content type changes between the two sources.
        PlayerView.onPlaylistTransition(((PlayerView)this.receiver), event);
        return Unit.INSTANCE;
    }
}
