/*
 * Function that ignores its non-null VideoQuality argument and returns the videoQuality of the
 * SetSelectedVideoQuality action it was built with.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import video.quality.VideoQuality;

public final class ClosedCaptionSelector extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((VideoQuality) obj, "it");
        // The cast fails if the owner is any other SourceAction type.
        return ((SourceAction.SetSelectedVideoQuality) this.owner).videoQuality;
    }


    public ClosedCaptionSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }


}
