// Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt) under an invented
// name: toList and toMutableSet hand on to the real ones.
package app.collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
