// Stand-in for the media engine's DASH manifest (the MPD: timing attributes, location, UTC timing
// and periods). It decodes and renders nothing; it holds what the manifest parser read.
package l2;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class c_2 {
    /** Availability start time in ms since the epoch, or unset. */
    public final long a;
    /** Duration in ms, or unset. */
    public final long b;
    /** Minimum buffer time in ms. */
    public final long c;
    /** Whether the presentation is dynamic (live). */
    public final boolean d;
    /** Minimum update period in ms, or unset. */
    public final long e;
    /** Time shift buffer depth in ms, or unset. */
    public final long f;
    /** Suggested presentation delay in ms, or unset. */
    public final long g;
    /** Publish time in ms since the epoch, or unset. */
    public final long h;
    /** UTC timing element, or null. */
    public final o_2 i;
    /** Service description, or null. */
    public final Object j;
    /** Location to refresh the manifest from, or null. */
    public final Uri k;
    /** Program information, or null. */
    public final Object l;
    /**
     * Offers no period duration lookup. The library's manifest takes a period's duration as the
     * next period's start minus its own, and for the last period the total duration minus its
     * start.
     */
    private final List<g_2> periods;

    public c_2(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic,
               long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs,
               long publishTimeMs, Object programInformation, o_2 utcTiming, Object serviceDescription,
               Uri location, List<g_2> periods) {
        this.a = availabilityStartTimeMs;
        this.b = durationMs;
        this.c = minBufferTimeMs;
        this.d = dynamic;
        this.e = minUpdatePeriodMs;
        this.f = timeShiftBufferDepthMs;
        this.g = suggestedPresentationDelayMs;
        this.h = publishTimeMs;
        this.l = programInformation;
        this.i = utcTiming;
        this.j = serviceDescription;
        this.k = location;
        this.periods = Collections.unmodifiableList(new java.util.ArrayList<>(periods));
    }

    /** The period at the index. */
    public g_2 b(int index) {
        return periods.get(index);
    }

    /** Number of periods. */
    public int c() {
        return periods.size();
    }
}
