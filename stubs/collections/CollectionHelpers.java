// Stand-in for Kotlin's iterable helper collectionSizeOrDefault (kotlin.collections.CollectionsKt)
// under an invented name; hands on to the real one.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
