// Stand-in for protobuf-lite's SmallSortedMap entry iterator under an invented name: walks the
// entries of the sorted map in key order. Hands on to the map's own entry iterator.
package proto;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public MapEntryIterator(ma_2 map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
