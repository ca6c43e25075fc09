// Stand-in for Kotlin's empty map (kotlin.collections.EmptyMap) under an invented name: INSTANCE is
// the real EmptyMap.INSTANCE.
package collections;

import java.util.Map;
import kotlin.collections.EmptyMap;

public final class EmptyMapHolder {
    public static final Map INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapHolder() {
    }
}
