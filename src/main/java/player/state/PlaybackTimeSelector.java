/*
 * A one-argument update function over a held playback time, given as a Number, that returns the
 * owner's playbackTime.
 */
package player.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Unboxing throws on null input; otherwise the SetPlaybackTime action's playbackTime always wins.
 */
public final class PlaybackTimeSelector extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        ((Number) obj).doubleValue();
        // The owner is cast to SetPlaybackTime on each call, so any other action kind fails here.
        return ((SourceAction2.SetPlaybackTime) this.owner).playbackTime;
    }


    public PlaybackTimeSelector(SourceAction2 sourceAction2) {
        super(1);
        this.owner = sourceAction2;
    }


}
