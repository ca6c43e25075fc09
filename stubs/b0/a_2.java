// Stand-in for Kotlin's list helpers (kotlin.collections.CollectionsKt) under an obfuscated name:
// A is listOf(vararg), B is mutableListOf(vararg), z is listOf(single element), r is lastIndex and
// F is throwIndexOverflow. Each hands on to the real CollectionsKt.
package b0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> A(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> B(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> z(T element) {
        return CollectionsKt.listOf(element);
    }

    /** lastIndex of a list. */
    public static <T> int r(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow. */
    public static void F() {
        CollectionsKt.throwIndexOverflow();
    }
}
