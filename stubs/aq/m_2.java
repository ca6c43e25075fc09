// Stand-in for Kotlin's iterable helpers (kotlin.collections.CollectionsKt) under an obfuscated
// name: P is collectionSizeOrDefault(iterable, default).
package aq;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int P(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
