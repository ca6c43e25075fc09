// Stand-in for the media engine's playlist timeline (the timelines of the playlist's items one
// after another). It decodes and renders nothing; it copies the windows and periods of each
// item's timeline, shifting indices and pairing each period uid with its item's uid.
package c1;

import android.util.Pair;

import com.bitmovin.android.exoplayer2.Timeline;
import com.bitmovin.android.exoplayer2.d0_2;
import com.bitmovin.android.exoplayer2.k_2;

import java.util.ArrayList;
import java.util.List;

public class y1_2 extends d0_2 {
    /** Number of windows. */
    public final int j;

    /**
     * The shuffle order is ignored here, unlike the media engine's playlist timeline, which keeps
     * it so that the next and previous window with shuffle mode on follow it.
     */
    public y1_2(List<k_2.d_2> holders, h2.x_2 shuffleOrder) {
        this(collect(holders));
    }

    private y1_2(List<?>[] parts) {
        super(castWindows(parts[0]), castPeriods(parts[1]));
        this.j = parts[0].size();
    }

    @SuppressWarnings("unchecked")
    private static List<Timeline.Window> castWindows(List<?> list) {
        return (List<Timeline.Window>) list;
    }

    @SuppressWarnings("unchecked")
    private static List<Timeline.Period> castPeriods(List<?> list) {
        return (List<Timeline.Period>) list;
    }

    private static List<?>[] collect(List<k_2.d_2> holders) {
        List<Timeline.Window> windows = new ArrayList<>();
        List<Timeline.Period> periods = new ArrayList<>();
        for (k_2.d_2 holder : holders) {
            d0_2 timeline = holder.b;
            int firstWindow = windows.size();
            int firstPeriod = periods.size();
            for (int p = 0; p < timeline.getPeriodCount(); p++) {
                d0_2.b_2 period = timeline.h(p, new d0_2.b_2(), true);
                d0_2.b_2 copy = new d0_2.b_2();
                copy.j(period.id, Pair.create(holder.a, period.uid), period.windowIndex + firstWindow,
                        period.durationUs, period.positionInWindowUs, period.g, period.h);
                periods.add(copy);
            }
            for (int w = 0; w < timeline.getWindowCount(); w++) {
                d0_2.d_2 window = timeline.o(w, new d0_2.d_2());
                d0_2.d_2 copy = new d0_2.d_2();
                copy.d(Pair.create(holder.a, window.uid), window.d, window.manifest,
                        window.presentationStartTimeMs, window.windowStartTimeMs,
                        window.elapsedRealtimeEpochOffsetMs, window.isSeekable, window.isDynamic,
                        window.liveConfiguration, window.defaultPositionUs, window.durationUs,
                        window.firstPeriodIndex + firstPeriod, window.lastPeriodIndex + firstPeriod,
                        window.positionInFirstPeriodUs);
                copy.isPlaceholder = window.isPlaceholder;
                copy.m = window.isPlaceholder;
                windows.add(copy);
            }
        }
        return new List<?>[] {windows, periods};
    }
}
