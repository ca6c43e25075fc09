// Stand-in for Kotlin's list helpers (kotlin.collections.CollectionsKt) under an invented name;
// first and last hand on to the real ones (an empty list throws NoSuchElementException).
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SourceSelectors {
    private SourceSelectors() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
