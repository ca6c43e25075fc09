// Stand-in for Kotlin's map copy toMap(map) (kotlin.collections.MapsKt) under an invented name;
// hands on to the real one.
package app.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
