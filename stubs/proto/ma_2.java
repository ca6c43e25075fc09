// Stand-in for protobuf-lite's SmallSortedMap (com.google.protobuf.SmallSortedMap) under an
// obfuscated name: a map sorted by key; c is put.
package proto;

import java.util.TreeMap;

public class ma_2 extends TreeMap<Comparable, Object> {
    public Object c(Comparable key, Object value) {
        return put(key, value);
    }
}
