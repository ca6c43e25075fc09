/*
 * Function that removes the owning RemoveSourceId action's sourceId from the given list.
 */
package player.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SourceListTransform extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((List) obj, "it");
        // minus drops only the first match, so [a, b, a] minus a gives [b, a]; an absent id yields
        // an equal new list.
        return CollectionsKt.minus((List) obj, ((SourceAction2.RemoveSourceId) this.owner).sourceId);
    }


    public SourceListTransform(SourceAction2 sourceAction2) {
        super(1);
        this.owner = sourceAction2;
    }


}
