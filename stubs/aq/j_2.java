// Stand-in for Kotlin's array extensions (kotlin.collections.ArraysKt) under an obfuscated name: l0
// is asList(array).
package aq;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> l0(T[] array) {
        return ArraysKt.asList(array);
    }
}
