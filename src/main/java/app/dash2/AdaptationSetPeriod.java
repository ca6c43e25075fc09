/*
 * A final subclass of Period.Base that adds no fields or behaviour; its constructor forwards all
 * nine arguments to the superclass unchanged and in the same order.
 */
package app.dash2;

import com.bitmovin.android.exoplayer2.n_2;

import java.util.List;

import dash.Period;
import dash.SegmentBase;

public final class AdaptationSetPeriod extends Period.Base {
    public AdaptationSetPeriod(long startMs, n_2 format, List adaptationGroups, SegmentBase.SingleSegmentBase baseUrls, List list, List list2, List list3, String essentialProperties, long altDiscontinuity) {
        super(startMs, format, adaptationGroups, baseUrls, list, list2, list3, essentialProperties, altDiscontinuity);
    }
}
