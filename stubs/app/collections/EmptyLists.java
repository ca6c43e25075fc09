// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under an invented name: EMPTY is
// the real EmptyList.INSTANCE.
package app.collections;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
