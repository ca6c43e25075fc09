// Stand-in for Kotlin's map extensions (kotlin.collections.MapsKt) under an obfuscated name. i0 is
// toList(Map); its pairs come back as the Pair stand-in (zp.g_2) the callers read.
package aq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class a0_2 {
    private a0_2() {
    }

    /** toList: one pair per entry, in the map's order. */
    public static <K, V> List<zp.g_2<K, V>> i0(Map<? extends K, ? extends V> map) {
        List<Pair<K, V>> pairs = MapsKt.toList(map);
        List<zp.g_2<K, V>> result = new ArrayList<>(pairs.size());
        for (Pair<K, V> pair : pairs) {
            result.add(new zp.g_2<>(pair.getFirst(), pair.getSecond()));
        }
        return result;
    }
}
