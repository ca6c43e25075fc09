// Stand-in for the media engine's DASH representation, under its short name in this package; the
// manifest parser makes these (a_2 = of several segments, b_2 = of one segment). It decodes and
// renders nothing; it extends the readable Period and holds what the manifest gave it.
package dash;

import com.bitmovin.android.exoplayer2.n_2;

import java.util.Collections;
import java.util.List;

public abstract class j_2 extends Period {
    /** Revision id, or -1. */
    public final long a;
    /** Inband event streams. */
    public final List<l2.e_2> f;
    /** Essential properties. */
    public final List<l2.e_2> g;
    /** Supplemental properties. */
    public final List<l2.e_2> h;
    /** How the segments are found. */
    public final SegmentBase segmentBase;

    @SuppressWarnings("unchecked")
    protected j_2(long revisionId, n_2 format, List baseUrls, SegmentBase segmentBase, List inbandEventStreams,
                  List essentialProperties, List supplementalProperties) {
        super(format, baseUrls, segmentBase);
        this.a = revisionId;
        this.segmentBase = segmentBase;
        this.f = inbandEventStreams == null ? Collections.emptyList() : Collections.unmodifiableList(inbandEventStreams);
        this.g = essentialProperties == null ? Collections.emptyList() : essentialProperties;
        this.h = supplementalProperties == null ? Collections.emptyList() : supplementalProperties;
    }

    /** The cache key, or null. */
    public String k() {
        return null;
    }

    /** A representation of several segments. */
    public static class a_2 extends j_2 {
        public a_2(long revisionId, n_2 format, List baseUrls, k_2.a_2 segmentBase, List inbandEventStreams,
                   List essentialProperties, List supplementalProperties) {
            super(revisionId, format, baseUrls, (SegmentBase) segmentBase, inbandEventStreams,
                    essentialProperties, supplementalProperties);
        }
    }

    /** A representation of one segment. */
    public static class b_2 extends Period.Base {
        public b_2(long revisionId, n_2 format, List baseUrls, k_2.e_2 segmentBase, List inbandEventStreams,
                   List essentialProperties, List supplementalProperties, String cacheKey, long contentLength) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties,
                    supplementalProperties, cacheKey, contentLength);
        }
    }
}
