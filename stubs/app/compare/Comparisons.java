// Stand-in for Kotlin's comparison helpers (kotlin.comparisons.ComparisonsKt) under an invented
// name; compareValues hands on to the real one (nulls first, then natural order).
package app.compare;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
