// Stand-in for Kotlin's addAll(collection, elements) (kotlin.collections.CollectionsKt) under an
// invented name; hands on to the real one.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class MutableCollectionsKt {
    private MutableCollectionsKt() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
