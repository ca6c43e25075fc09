// Stand-in for the media engine's DASH utilities (finds the first representation of a type in a
// period, and the format of a representation). It decodes and renders nothing; no segment is loaded, so
// the format is the one the manifest gave the representation.
package k2;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

public final class e_2 {
    private e_2() {}

    /** The first representation of the first adaptation set of the track type in the period, or null. */
    public static l2.j_2 b(l2.g_2 period, int type) {
        for (l2.a_2 adaptationSet : period.c) {
            if (adaptationSet.b == type) {
                return adaptationSet.c.isEmpty() ? null : adaptationSet.c.get(0);
            }
        }
        return null;
    }

    /** The format of the representation, as the manifest gave it (null when there is none). */
    public static com.bitmovin.android.exoplayer2.n_2 e(DataSource dataSource, int trackType, l2.j_2 representation) {
        // Loads nothing; the library reads the initialization segment and returns the format found
        // there.
        return representation != null ? representation.c : null;
    }
}
