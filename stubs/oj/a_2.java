// Stand-in for the unmodifiable list iterator of the collections library the media engine bundles
// (Guava's UnmodifiableListIterator), under its short name. It decodes and renders nothing; it
// hands each read on to the Guava iterator it wraps and refuses changes.
package oj;

import java.util.ListIterator;

public class a_2<E> implements ListIterator<E> {
    private final ListIterator<E> iterator;

    public a_2(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public E previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException();
    }
}
