// Stand-in for Kotlin's index-overflow check (kotlin.collections.CollectionsKt.throwIndexOverflow)
// under an invented name; hands on to the real one, which throws ArithmeticException.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
