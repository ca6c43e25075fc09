// Stand-in for Kotlin's listOf(elements) (kotlin.collections.CollectionsKt) under an invented name;
// hands on to the real one.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
