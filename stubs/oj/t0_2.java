// Stand-in for the array-backed immutable map of the collections library the media engine bundles
// (Guava's RegularImmutableMap), under its short name. It decodes and renders nothing; it hands
// each read on to the com.google.common.collect.ImmutableMap it wraps.
package oj;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class t0_2<K, V> extends AbstractMap<K, V> {
    /** The empty map. */
    public static final t0_2 h = new t0_2<>(ImmutableMap.of());

    private final ImmutableMap<K, V> map;

    public t0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    /**
     * AbstractMap answers get and containsKey by scanning these entries, where RegularImmutableMap
     * looks them up by hash; the results match.
     */
    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
