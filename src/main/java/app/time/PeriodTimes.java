/*
 * Picks a period start time from a player window: window.g when it is not C.TIME_UNSET, otherwise
 * window.r converted by usToMs plus the given offset.
 */
package app.time;

import util.TimeUtil;
import com.bitmovin.android.exoplayer2.C;

public final class PeriodTimes {
    public static final long getPeriodStartTime(com.bitmovin.android.exoplayer2.d0_2.d_2 window, long offset) {
        Long windowStartTime = window.g;
        // -9223372036854775807 marks an unset time
        if (windowStartTime.longValue() == C.TIME_UNSET) {
            windowStartTime = null;
        }

        return windowStartTime != null ? windowStartTime.longValue() : TimeUtil.usToMs(window.r) + offset;
    }
}
