// Stand-in for Kotlin's empty map (kotlin.collections.EmptyMap) under an invented name: INSTANCE is
// the real empty map, as emptyMap() gives it.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
