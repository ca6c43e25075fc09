// Stand-in for the iterator of Kotlin's mapped sequence (kotlin.sequences.TransformingSequence)
// under an invented name; hands on to the real sequence's iterator.
package app.sequences;

import java.util.Iterator;
import kotlin.sequences.TransformingSequence;

public final class TransformingSequenceIterator<R> implements Iterator<R> {
    private final Iterator<R> iterator;

    public TransformingSequenceIterator(TransformingSequence<?, R> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public R next() {
        return iterator.next();
    }
}
