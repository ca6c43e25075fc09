// Stand-in for Kotlin's set extensions (kotlin.collections.SetsKt) under an obfuscated name: O is
// plus(set, element), M is minus(set, element); both give a new set.
package aq;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class d0_2 {
    private d0_2() {
    }

    public static <T> Set<T> O(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> M(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }
}
