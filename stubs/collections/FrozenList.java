// Stand-in for the immutable list of the collections library the media engine bundles (Guava's
// ImmutableList), under the name this package gives it. It decodes and renders nothing; it wraps a
// com.google.common.collect.ImmutableList, whose elements and iterators it hands on.
package collections;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public class FrozenList<E> extends AbstractList<E> implements RandomAccess {
    protected final ImmutableList<E> list;

    protected FrozenList(ImmutableList<E> list) {
        this.list = list;
    }

    /** An immutable copy of the elements. */
    public static <E> FrozenList<E> copyOf(Collection<? extends E> elements) {
        return elements instanceof FrozenList ? (FrozenList<E>) (FrozenList<? extends E>) elements
                : new ArrayFrozenList<E>(ImmutableList.copyOf(elements));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public oj.a_2<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public oj.a_2<E> listIterator(int index) {
        return new oj.a_2<E>(list.listIterator(index));
    }
}
