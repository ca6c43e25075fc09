/*
 * Function that takes a map keyed by period and passes it to a helper, together with a pair of the
 * owning UpdateAvailableVideoQualities action's periodId and qualities. The helper's result is
 * returned as the new value.
 */
package player.state;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceMapMerger extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Map targetTracks = (Map) obj;
        Intrinsics.checkNotNullParameter(targetTracks, "it");
        SourceAction.UpdateAvailableVideoQualities updateAvailableVideoQualities = (SourceAction.UpdateAvailableVideoQualities) this.owner;
        // The input map is handed over unchanged; an owner of any other SourceAction type fails
        // the cast above.
        return aq.b0_2.c0(targetTracks, new kotlin.Pair(updateAvailableVideoQualities.periodId, updateAvailableVideoQualities.qualities));
    }

    public SourceMapMerger(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

}
