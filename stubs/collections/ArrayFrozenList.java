// Stand-in for the array-backed immutable list of the collections library the media engine bundles
// (Guava's RegularImmutableList), under the name this package gives it. It decodes and renders
// nothing; everything is FrozenList's, which wraps a Guava ImmutableList.
package collections;

import com.google.common.collect.ImmutableList;

public class ArrayFrozenList<E> extends FrozenList<E> {
    /** The empty list. */
    public static final ArrayFrozenList<Object> EMPTY = new ArrayFrozenList<>(ImmutableList.of());

    public ArrayFrozenList(ImmutableList<E> list) {
        super(list);
    }
}
