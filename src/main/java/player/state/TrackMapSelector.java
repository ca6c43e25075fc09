/*
 * Function that passes a map keyed by period to a helper, together with a pair of the owning
 * UpdateAvailableAudio action's periodId and tracks, and returns the helper's result.
 */
package player.state;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackMapSelector extends Lambda implements Function1{
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Map targetTracks = (Map) obj;
        Intrinsics.checkNotNullParameter(targetTracks, "it");
        SourceAction.UpdateAvailableAudio updateAvailableAudio = (SourceAction.UpdateAvailableAudio) this.owner;
        // An owner of any other SourceAction type fails the cast above.
        return aq.b0_2.c0(targetTracks, new kotlin.Pair(updateAvailableAudio.periodId, updateAvailableAudio.tracks));
    }

    public TrackMapSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

}
