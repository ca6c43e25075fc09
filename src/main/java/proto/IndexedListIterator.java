/*
 * Bidirectional cursor over positions 0 to size, where index sits between elements: next reads at
 * index and then moves forward, while previous moves back and then reads. The constructor
 * validates the starting position against size through IndexChecks before storing either field.
 * add and set always throw UnsupportedOperationException, so the iterator never changes the list.
 */
package proto;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends AbstractProtoList implements ListIterator {
    public final int size;
    public int index;

    /**
     * size is fixed here, so hasNext bounds iteration by this value rather than by any later
     * length of the list.
     */
    public IndexedListIterator(int size, int index) {
        super(0);
        IndexChecks.checkPosition(index, size);
        this.size = size;
        this.index = index;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return ((ProtoListImpl) this).items.get(i);
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading: after next returned element 2 and left index at 3, previous
        // returns element 2 again and leaves index at 2.
        int i = this.index - 1;
        this.index = i;
        return ((ProtoListImpl) this).items.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
