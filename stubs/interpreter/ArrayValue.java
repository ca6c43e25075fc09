// Stand-in for the array value of an outside script interpreter (not served by any registry): a
// sparse array whose holes are indexes never set. Hands on to a TreeMap of index to value.
package interpreter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public class ArrayValue implements Value {
    private final TreeMap<Integer, Value> elements = new TreeMap<>();
    private int length;

    /** The indexes that hold a value, in increasing order. */
    public Iterator<Integer> indexIterator() {
        return new ArrayList<>(elements.keySet()).iterator();
    }

    public boolean has(int index) {
        return elements.containsKey(index);
    }

    /** The value at index, or null for a hole. */
    public Value get(int index) {
        return elements.get(index);
    }

    /** Stores value at index; the length grows to cover it. */
    public void set(int index, Value value) {
        elements.put(index, value);
        length = Math.max(length, index + 1);
    }

    /** One past the highest index set. */
    public int length() {
        return length;
    }

    @Override
    public Boolean zzg() {
        return Boolean.TRUE;
    }
}
