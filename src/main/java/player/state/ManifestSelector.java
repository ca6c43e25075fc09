/*
 * Function that checks its list argument is non-null, then discards it and returns the tracks of
 * the owning SetRemoteSubtitleTracks action.
 */
package player.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManifestSelector extends Lambda implements Function1{
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Any other SourceAction owner fails this cast.
        return ((SourceAction.SetRemoteSubtitleTracks) this.owner).tracks;
    }

    public ManifestSelector(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

}
