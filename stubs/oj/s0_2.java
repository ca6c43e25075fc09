// Stand-in for the array-backed immutable list of the collections library the media engine bundles
// (Guava's RegularImmutableList), under its short name. It decodes and renders nothing; it extends
// the readable collections.ArrayFrozenList, which wraps a Guava ImmutableList.
package oj;

import com.google.common.collect.ImmutableList;

import collections.ArrayFrozenList;

@SuppressWarnings("rawtypes")
public class s0_2<E> extends ArrayFrozenList<E> {
    /** The empty list. */
    public static final s0_2 f = new s0_2<>(ImmutableList.of());

    public s0_2(ImmutableList<E> list) {
        super(list);
    }
}
