/*
 * A one-argument update function over a held PlaybackState that discards that state.
 */
package player.state;

import app.playback.PlaybackState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Swaps the current PlaybackState for the UpdatePlayback action's playback; the owner must be an
 * UpdatePlayback action.
 */
public final class PlayStateSelector extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        PlaybackState state = (PlaybackState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // The owner is cast on every call, so an owner of another SourceAction2 kind fails here
        // with a ClassCastException, not at construction.
        return ((SourceAction2.UpdatePlayback) this.owner).playback;
    }


    public PlayStateSelector(SourceAction2 sourceAction2) {
        // 1 is the arity passed to Lambda.
        super(1);
        this.owner = sourceAction2;
    }


}
