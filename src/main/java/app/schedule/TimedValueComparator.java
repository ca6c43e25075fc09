/*
 * Orders TimedValues by start time alone, so equal starts compare as 0 whatever their values or
 * ends; TimedEventQueue uses it to place new events in its sorted list.
 */
package app.schedule;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


/** Compares TimedValue objects by their start time. */
public final class TimedValueComparator<T> implements Comparator<TimedValue<T>> {

    @Override
    public int compare(TimedValue<T> o1, TimedValue<T> o2) {
        return ComparisonsKt.compareValues(o1.startTime, o2.startTime);
    }
}
