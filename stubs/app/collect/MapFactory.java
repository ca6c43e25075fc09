// Stand-in for the immutable map of the collections library the media engine bundles (Guava's
// ImmutableMap), under the name this package gives it; of hands on to Guava's.
package app.collect;

import com.google.common.collect.ImmutableMap;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
        return ImmutableMap.of(k1, v1, k2, v2);
    }
}
