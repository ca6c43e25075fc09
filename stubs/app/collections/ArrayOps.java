// Stand-in for Kotlin's array helper takeLast (kotlin.collections.ArraysKt) under an invented
// name; slice(array, n) hands on to the real takeLast and gives the last n elements.
package app.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static <T> List<T> slice(T[] array, int n) {
        return ArraysKt.takeLast(array, n);
    }
}
