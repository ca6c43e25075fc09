/*
 * Function that takes a map keyed by period and passes it to a helper, along with a pair of the
 * owning UpdateManifestSubtitleTracks action's periodId and tracks. It returns the helper's
 * result.
 */
package player.state;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackMapMerger extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Map targetTracks = (Map) obj;
        Intrinsics.checkNotNullParameter(targetTracks, "it");
        SourceAction.UpdateManifestSubtitleTracks updateManifestSubtitleTracks = (SourceAction.UpdateManifestSubtitleTracks) this.owner;
        // The input map is passed as is; any other owner type fails the cast above.
        return aq.b0_2.c0(targetTracks, new kotlin.Pair(updateManifestSubtitleTracks.periodId, updateManifestSubtitleTracks.tracks));
    }

    public TrackMapMerger(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

}
