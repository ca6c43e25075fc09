// Stand-in for Kotlin's map-to-pairs extension toList (kotlin.collections.MapsKt) under an invented
// name; hands on to the real one.
package collections;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapExtensions {
    private MapExtensions() {
    }

    /** The entries as pairs, in the map's iteration order. */
    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
