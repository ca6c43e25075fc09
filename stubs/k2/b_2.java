// Stand-in for the media engine's DASH base URL exclusion list (base URLs that failed are left
// out until their exclusion ends). It decodes and renders nothing; it keeps the exclusion end
// times per service location and picks among the rest.
package k2;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    private final Map<String, Long> excludedUntilMs = new HashMap<>();

    public b_2() {
    }

    /** Leaves the URL's service location out for the duration. */
    public void e(l2.b_2 baseUrl, long exclusionDurationMs) {
        // Excludes only the service location; the library also excludes the priority.
        excludedUntilMs.put(baseUrl.b, SystemClock.elapsedRealtime() + exclusionDurationMs);
    }

    /** Forgets every exclusion. */
    public void f() {
        excludedUntilMs.clear();
    }

    private boolean excluded(l2.b_2 baseUrl, long nowMs) {
        Long until = excludedUntilMs.get(baseUrl.b);
        return until != null && until > nowMs;
    }

    /**
     * The URL to use: among those not excluded, the best (lowest) priority, and of those the one
     * with the greatest weight. Null when all are excluded.
     */
    public l2.b_2 d(List<l2.b_2> baseUrls) {
        long nowMs = SystemClock.elapsedRealtime();
        l2.b_2 best = null;
        for (l2.b_2 candidate : baseUrls) {
            if (excluded(candidate, nowMs)) {
                continue;
            }
            // Takes the greatest weight; the library picks randomly, weighted.
            if (best == null || candidate.c < best.c || (candidate.c == best.c && candidate.d > best.d)) {
                best = candidate;
            }
        }
        return best;
    }
}
