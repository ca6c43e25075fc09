// Stand-in for the collections library's null fallback (Guava's MoreObjects.firstNonNull) under
// the name the merged classes use. It hands on to com.google.common.base.MoreObjects.
package functional;

import com.google.common.base.MoreObjects;

public final class Fallbacks {
    private Fallbacks() {
    }

    /** The value, or the fallback when the value is null. */
    public static <T> T orDefault(T value, T fallback) {
        return MoreObjects.firstNonNull(value, fallback);
    }
}
