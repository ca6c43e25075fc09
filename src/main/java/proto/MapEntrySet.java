/*
 * Live entry-set view over a ma_2 map: every operation reads or writes that map directly, so
 * changes show up on both sides. An entry counts as a member when the map holds its key with an
 * equal value, and add and remove act only after that test. Iteration walks the same map through
 * MapEntryIterator.
 */
package proto;

import proto.ma_2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final ma_2 map;

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            // A key that is not Comparable fails here with ClassCastException.
            this.map.c((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        boolean z = false;
        // The identity test covers nulls: an absent key, for which get returns null, paired with a
        // null entry value counts as contained.
        if (obj2 == value) {
            return true;
        }
        if (obj2 != null) {
            return obj2.equals(value);
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            // Removes by key only after contains has confirmed the value matches, so an entry with
            // a different value leaves the map untouched.
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    public MapEntrySet(ma_2 mapField) {
        this.map = mapField;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return new MapEntryIterator(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
