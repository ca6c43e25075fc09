/*
 * A linear scan that copies matching entries into a new list and leaves the input unchanged.
 */
package app.search;

import java.util.ArrayList;
import java.util.List;

import app.schedule.TimedValue;

/**
 * Picks the timed values that start within a stretch of positions.
 */
public final class RangeFilter {
    private RangeFilter() {
    }

    /**
     * The values whose start lies after from and at or before to, in list order; like a seek, a
     * value starting exactly at from was reached by the earlier update.
     */
    public static <T> List<TimedValue<T>> filterByRange(List<TimedValue<T>> values, long from, long to) {
        List<TimedValue<T>> result = new ArrayList<>();
        for (TimedValue<T> value : values) {
            // Open on the left, closed on the right: with from 10 and to 20, a value starting at
            // 10 is skipped and values at 15 or 20 are kept. When from equals to, the result is
            // always empty.
            if (value.startTime > from && value.startTime <= to) {
                result.add(value);
            }
        }
        return result;
    }
}
