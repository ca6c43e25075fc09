// Stand-in for Kotlin's lastIndex of a list (kotlin.collections.CollectionsKt.getLastIndex) under
// an invented name; hands on to the real one.
package collectionutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
