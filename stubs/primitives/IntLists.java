// Stand-in for the collections library's int array list view (Guava's Ints.asList) under the name
// the merged classes use. It hands on to com.google.common.primitives.Ints.asList, whose list it
// wraps.
package primitives;

import com.google.common.primitives.Ints;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class IntLists {
    private IntLists() {
    }

    /** The ints of an array as a fixed-size list backed by the array. */
    public static final class IntArrayList extends AbstractList<Integer> implements RandomAccess {
        private final List<Integer> list;

        public IntArrayList(int[] array) {
            this.list = Ints.asList(array);
        }

        @Override
        public Integer get(int index) {
            return list.get(index);
        }

        @Override
        public Integer set(int index, Integer element) {
            return list.set(index, element);
        }

        @Override
        public int size() {
            return list.size();
        }
    }
}
