/*
 * A one-argument update function over the held SeekAction that returns the owner's playheadMode.
 */
package player.state;

import app.playback.SeekAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayheadModeSelector extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        // The held SeekAction is only cast; the result is always the SetPlayheadMode action's
        // playheadMode.
        SeekAction seekAction = (SeekAction) obj;
        // Throws on a null held value even though that value is then discarded.
        Intrinsics.checkNotNullParameter(seekAction, "it");
        // The owner is cast on each call, so one that is not SetPlayheadMode fails here with a
        // ClassCastException.
        return ((SourceAction2.SetPlayheadMode) this.owner).playheadMode;
    }


    public PlayheadModeSelector(SourceAction2 sourceAction2) {
        super(1);
        this.owner = sourceAction2;
    }


}
