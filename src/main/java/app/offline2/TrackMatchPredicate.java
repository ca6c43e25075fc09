/*
 * Predicate that is true when a stored track state's item equals the item of any state in the
 * given list. The merge task uses it to drop stored entries that are about to be replaced.
 */
package app.offline2;

import download.state.VersionedItem;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lq.k_2;

public final class TrackMatchPredicate extends k_2 implements kq.l_2 {
    public final List<VersionedItem> trackStates;

    public TrackMatchPredicate(List<? extends VersionedItem> list) {
        super(1);
        this.trackStates = (List<VersionedItem>) list;
    }

    @Override
    public final Object invoke(Object obj) {
        VersionedItem versionedItem = (VersionedItem) obj;
        Intrinsics.checkNotNullParameter(versionedItem, "trackState");
        boolean z = true;
        Iterable<VersionedItem> iterable = this.trackStates;
        // An empty list gives false. Otherwise the scan stops at the first match, so duplicates in
        // the list do not change the result.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (VersionedItem otherState : iterable) {
                if (Intrinsics.areEqual(versionedItem.item, otherState.item)) {
                    return z;
                }
            }
        }
        z = false;
        return z;
    }
}
