/*
 * Function that checks its current string is non-null and returns the owning SetActiveSourceId
 * action's sourceId in its place.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceNameSelector extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        String id = (String) obj;
        Intrinsics.checkNotNullParameter(id, "it");
        // Any other SourceAction2 owner fails this cast.
        return ((SourceAction2.SetActiveSourceId) this.owner).sourceId;
    }


    public SourceNameSelector(SourceAction2 sourceAction2) {
        super(1);
        this.owner = sourceAction2;
    }


}
