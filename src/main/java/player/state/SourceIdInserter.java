/*
 * Function that inserts the owning AddSourceId action's sourceId into a copy of the given source
 * id list. It inserts at the action's index, or at the end when the index is null, and returns a
 * new read-only list.
 */
package player.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SourceIdInserter extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        List<String> sourceIds = (List) obj;
        Intrinsics.checkNotNullParameter(sourceIds, "sourceIds");
        Integer i = ((SourceAction2.AddSourceId) this.owner).index;
        int t;
        if (i != null) {
            t = i.intValue();
        } else {
            // getLastIndex plus one equals the size, so three ids give index 3, which appends. An
            // explicit index above the size makes add throw IndexOutOfBoundsException.
            t = CollectionsKt.getLastIndex(sourceIds) + 1;
        }
        int index = t;
        String sourceId = ((SourceAction2.AddSourceId) this.owner).sourceId;

        List tmp = CollectionsKt.toMutableList(sourceIds);
        tmp.add(index,sourceId);
        return CollectionsKt.toList(tmp);
    }

    public SourceIdInserter(SourceAction2 sourceAction2) {
        super(1);
        this.owner = sourceAction2;
    }

}
