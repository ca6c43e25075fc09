// Stand-in for Kotlin's collection extensions (kotlin.collections.CollectionsKt) under an
// obfuscated name, with the members the files call; each hands on to the real function.
package aq;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** contains. */
    public static <T> boolean W(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first: throws on an empty list. */
    public static <T> T Y(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static <T> T Z(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** firstOrNull. */
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** minus: a new list without the first occurrence of element. */
    public static <T> List<T> g0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus: a new list with the elements of both. */
    public static <T> List<T> h0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus: a new list with element at the end. */
    public static <T> List<T> i0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** toList. */
    public static <T> List<T> n0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList. */
    public static <T> List<T> p0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
