// Stand-in for the media engine's DASH manifest under the name the downloader gives it. It
// decodes and renders nothing; it extends the short-named l2.c_2, which holds the values, gives
// its periods under the downloader's names with their durations, and copies itself with only the
// representations that stream keys name (period, adaptation set, representation).
package dash;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.List;

import offline.DownloadableManifest;

public class MpdManifest extends l2.c_2 implements DownloadableManifest<MpdManifest> {
    public MpdManifest(l2.c_2 manifest) {
        this(manifest, periods(manifest));
    }

    private MpdManifest(l2.c_2 manifest, List<l2.g_2> periods) {
        super(manifest.a, manifest.b, manifest.c, manifest.d, manifest.e, manifest.f, manifest.g, manifest.h,
                manifest.l, manifest.i, manifest.j, manifest.k, periods);
    }

    private static List<l2.g_2> periods(l2.c_2 manifest) {
        List<l2.g_2> list = new ArrayList<>();
        for (int i = 0; i < manifest.c(); i++) {
            l2.g_2 period = manifest.b(i);
            list.add(period instanceof MpdPeriod ? period : new MpdPeriod(period));
        }
        return list;
    }

    public int getPeriodCount() {
        return c();
    }

    public MpdPeriod getPeriod(int index) {
        return (MpdPeriod) b(index);
    }

    /** Duration of the period in microseconds, or the unset time when the last one has no end. */
    public long getPeriodDurationUs(int index) {
        long startMs = b(index).b;
        long endMs;
        if (index == c() - 1) {
            if (b == C.TIME_UNSET) {
                return C.TIME_UNSET;
            }
            endMs = b;
        } else {
            endMs = b(index + 1).b;
        }
        return C.msToUs(endMs - startMs);
    }

    @Override
    public MpdManifest copy(List<StreamKey> streamKeys) {
        List<l2.g_2> periods = new ArrayList<>();
        for (int p = 0; p < c(); p++) {
            MpdPeriod period = getPeriod(p);
            List<l2.a_2> sets = new ArrayList<>();
            for (int s = 0; s < period.adaptationSets.size(); s++) {
                MpdAdaptationSet set = period.adaptationSets.get(s);
                List<l2.j_2> representations = new ArrayList<>();
                for (int r = 0; r < set.representations.size(); r++) {
                    for (StreamKey key : streamKeys) {
                        if (key.periodIndex == p && key.groupIndex == s && key.streamIndex == r) {
                            representations.add(set.representations.get(r));
                            break;
                        }
                    }
                }
                if (!representations.isEmpty()) {
                    sets.add(new MpdAdaptationSet(set.a, set.type, representations));
                }
            }
            if (!sets.isEmpty()) {
                // Kept periods keep their start times and the manifest its duration; the library's
                // DashManifest.copy moves later periods back and shortens the duration by the
                // lengths of dropped periods.
                periods.add(new MpdPeriod(period.a, period.startMs, sets, period.d));
            }
        }
        return new MpdManifest(this, periods);
    }
}
