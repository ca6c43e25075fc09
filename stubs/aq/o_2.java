// Stand-in for Kotlin's mutable-collection extensions (kotlin.collections.CollectionsKt) under an
// obfuscated name: R is addAll(collection, elements), T is removeAll(list, predicate).
package aq;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static <T> boolean R(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll: drops every element the predicate accepts. */
    public static <E> boolean T(List<E> list, Function1<? super E, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
