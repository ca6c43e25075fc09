// Stand-in for protobuf-lite's small sorted map (SmallSortedMap), shaded inside the Cast SDK under
// an obfuscated name; no registry serves it under this name. The smallest keys sit in a sorted
// array of at most the given size (b counts them, d(i) gives one), the rest in the overflow map d;
// c puts, a makes the map immutable. Hands on to java.util's ArrayList and TreeMap.
package qh;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ma_2 extends AbstractMap {
    private final int maxArraySize;
    private final List<Map.Entry> entries = new ArrayList<>();
    public Map d = Collections.emptyMap();
    private boolean immutable;

    public ma_2(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public final int b() {
        return entries.size();
    }

    public final Map.Entry d(int index) {
        return entries.get(index);
    }

    public void a() {
        if (!immutable) {
            d = d.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(d);
            immutable = true;
        }
    }

    public final Object c(Comparable key, Object value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        int index = search(key);
        if (index >= 0) {
            return entries.get(index).setValue(value);
        }
        int insertAt = -(index + 1);
        if (insertAt >= maxArraySize) {
            return overflow().put(key, value);
        }
        if (entries.size() == maxArraySize) {
            Map.Entry last = entries.remove(maxArraySize - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        // SimpleEntry's setValue still works after a(), so entries read through d(i) or the entry
        // set stay changeable; the real map's entries throw once it is immutable.
        entries.add(insertAt, new AbstractMap.SimpleEntry(key, value));
        return null;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // This iterates a copy, so removing through this set leaves the map as it was.
                // AbstractMap's remove and clear also work through it, so they change nothing
                // either. The real entry set removes from the map.
                List all = new ArrayList(entries);
                all.addAll(d.entrySet());
                return all.iterator();
            }

            @Override
            public int size() {
                return entries.size() + d.size();
            }
        };
    }

    private int search(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp == 0) {
                return mid;
            } else if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    private Map overflow() {
        if (!(d instanceof TreeMap)) {
            d = new TreeMap(d);
        }
        return d;
    }
}
