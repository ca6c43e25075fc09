/*
 * Function that checks its BufferedRange argument is non-null, then returns the bufferedRange of
 * the owning SetBufferedAudioRange action in its place.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import playback.buffer.BufferedRange;

public final class SessionIdSelector extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((BufferedRange) obj, "it");
        // The owner must be SetBufferedAudioRange, or this cast throws.
        return ((SourceAction.SetBufferedAudioRange) this.owner).bufferedRange;
    }


    public SessionIdSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }


}
