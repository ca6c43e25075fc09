// Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt) under the name the
// files import, with the member names they call; each hands on to the real function.
package collections;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** plus(Collection, Iterable): the elements of both, in order. */
    public static <T> List<T> plusAll(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
