// Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt) under an invented
// name: toList hands on to the real one.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
