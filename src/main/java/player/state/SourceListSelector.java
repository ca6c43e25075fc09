/*
 * Function that checks its list argument is non-null, then returns the tracks of the owning
 * SetSideLoadedSubtitleTracks action instead.
 */
package player.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceListSelector extends Lambda implements Function1{
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Any other owner type fails this cast.
        return ((SourceAction.SetSideLoadedSubtitleTracks) this.owner).tracks;
    }

    public SourceListSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

}
