// Stand-in for the media engine's DASH period under the name the downloader gives it (startMs is
// its start, adaptationSets its sets). It decodes and renders nothing; it extends the short-named
// l2.g_2, which holds the values.
package dash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MpdPeriod extends l2.g_2 {
    public final long startMs;
    public final List<MpdAdaptationSet> adaptationSets;

    public MpdPeriod(l2.g_2 period) {
        this(period.a, period.b, period.c, period.d);
    }

    public MpdPeriod(String id, long startMs, List<l2.a_2> adaptationSets, List<l2.f_2> eventStreams) {
        super(id, startMs, sets(adaptationSets), eventStreams);
        this.startMs = startMs;
        List<MpdAdaptationSet> list = new ArrayList<>();
        for (l2.a_2 set : c) {
            list.add((MpdAdaptationSet) set);
        }
        this.adaptationSets = Collections.unmodifiableList(list);
    }

    private static List<l2.a_2> sets(List<l2.a_2> adaptationSets) {
        List<l2.a_2> list = new ArrayList<>();
        for (l2.a_2 set : adaptationSets) {
            list.add(set instanceof MpdAdaptationSet ? set : new MpdAdaptationSet(set));
        }
        return list;
    }
}
