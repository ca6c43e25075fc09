/*
 * Contract that maps a list of date-range entries to a resolved list; DefaultDurationResolver
 * implements it.
 */
package app.daterange2;

import app.daterange.DateRangeMetadata;

import java.util.List;

public interface DateRangeDurationResolver {
    List<DateRangeMetadata> resolveDurations(List<DateRangeMetadata> list);
}
