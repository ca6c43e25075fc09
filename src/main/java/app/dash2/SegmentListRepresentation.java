/*
 * Segment list of type k_2.b_2 that also exposes, through TimeShiftProvider, the timeShiftUs value
 * it passes to its parent constructor. The parser's d() builds it, and c() reads the value back.
 */
package app.dash2;

import java.util.List;

import l2.i_2;
import dash.k_2;

public final class SegmentListRepresentation extends k_2.b_2 implements TimeShiftProvider {
    public final long timeShiftUs;

    public SegmentListRepresentation(i_2 representationInfo, long j, long j2, long j3, long j4, List<k_2.d_2> list, long timeShiftUs, List<i_2> list2, long j6, long j7) {
        super(representationInfo, j, j2, j3, j4, list, timeShiftUs, list2, j6, j7);
        this.timeShiftUs = timeShiftUs;
    }

    @Override
    public final long getTimeShiftUs() {
        return this.timeShiftUs;
    }
}
