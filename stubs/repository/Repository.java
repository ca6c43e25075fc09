// Stand-in for Guava's ImmutableList under an invented name: Handle is its builder (wraps
// com.google.common.collect.ImmutableList.Builder); getSource builds the list.
package repository;

import com.google.common.collect.ImmutableList;

public final class Repository {
    private Repository() {
    }

    /** Builds an immutable list. */
    public static class Handle<E> {
        public final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public ImmutableList<E> getSource() {
            return this.builder.build();
        }
    }
}
