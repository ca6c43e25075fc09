/*
 * Orders ad items by the time each resolves to for one content time, with null items first.
 */
package app.ads;

import java.util.Comparator;

public final class ScheduleTimeComparator implements Comparator {
    public double time;

    public ScheduleTimeComparator(double d) {
        this.time = d;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        AdBreakController AdBreakController = (AdBreakController) obj;
        AdBreakController AdBreakController2 = (AdBreakController) obj2;
        if (AdBreakController == null && AdBreakController2 == null) {
            return 0;
        }
        if (AdBreakController == null) {
            return -1;
        }
        if (AdBreakController2 == null) {
            return 1;
        }
        // Seconds are scaled to milliseconds and truncated: 10.0 against 12.5 gives -2500, while
        // gaps under 1 ms give 0 and count as equal.
        return (int) ((AdBreakController.resolveTime(time) - AdBreakController2.resolveTime(time)) * 1000.0d);
    }
}
