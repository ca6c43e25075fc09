// Stand-in for Kotlin's map builders (kotlin.collections.MapsKt) under an obfuscated name: Y is
// mapOf(pairs), taking the Pair stand-in (zp.g_2) the callers make; c0 is plus(map, pair).
package aq;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class b0_2 {
    private b0_2() {
    }

    /** mapOf: later pairs win over earlier ones with the same key. */
    public static <K, V> Map<K, V> Y(zp.g_2<? extends K, ? extends V>... pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].a, pairs[i].c);
        }
        return MapsKt.mapOf(real);
    }

    /** plus: a new map with the pair added or replaced. */
    public static <K, V> Map<K, V> c0(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }
}
