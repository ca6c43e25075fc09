// Stand-in for Kotlin's list extension first (kotlin.collections.CollectionsKt) under an invented
// name; hands on to the real function.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
