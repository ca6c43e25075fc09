// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under an invented name: INSTANCE
// is the real EmptyList.INSTANCE.
package collections;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
