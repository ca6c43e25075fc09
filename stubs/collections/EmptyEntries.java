// Stand-in for the empty entry set of protobuf-lite's small sorted map (SmallSortedMap.EmptySet),
// shaded inside the Cast SDK under an invented name; no registry serves it under this name. EMPTY
// is an empty iterable, handed on from Collections.emptySet().
package collections;

import java.util.Collections;

public final class EmptyEntries {
    public static final Iterable EMPTY = Collections.emptySet();

    private EmptyEntries() {
    }
}
