// Stand-in for the immutable list of the collections library the media engine bundles (Guava's
// ImmutableList), under the name this package gives it, with its builder. It decodes and renders
// nothing; it extends the readable collections.FrozenList, and its builder hands on to Guava's.
package app.collect;

import com.google.common.collect.ImmutableList;

public class FrozenList<E> extends collections.FrozenList<E> {
    protected FrozenList(ImmutableList<E> list) {
        super(list);
    }

    /** Collects elements in order into an immutable list. */
    public static final class Builder<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public Builder() {
        }

        public Builder<E> add(E element) {
            builder.add(element);
            return this;
        }

        public FrozenList<E> build() {
            return new FrozenList<>(builder.build());
        }
    }
}
