// Stand-in for Kotlin's until (kotlin.ranges.RangesKt) under an invented name: the range from start
// up to, not including, end; hands on to the real one.
package app.measurement;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
