// Stand-in for Kotlin's map builder toMap(pairs) (kotlin.collections.MapsKt) under an invented
// name; hands on to the real one.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    /** toMap: later pairs win over earlier ones with the same key. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
