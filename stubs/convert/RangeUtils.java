// Stand-in for Kotlin's coerceIn (kotlin.ranges.RangesKt) under an invented name; hands on to the
// real one.
package convert;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long clamp(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
