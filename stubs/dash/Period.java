// Stand-in for the media engine's DASH representation under the readable name the app's DASH
// files give it (its Base is the single-segment representation). It decodes and renders nothing;
// it extends MpdRepresentation (and through it l2.j_2), which holds the format, base URLs and
// what the downloader reads from the segment base.
package dash;

import com.bitmovin.android.exoplayer2.n_2;

import java.util.List;

public abstract class Period extends MpdRepresentation {

    protected Period(n_2 format, List<l2.b_2> baseUrls, SegmentBase segmentBase) {
        super(format, baseUrls, segmentBase);
    }

    /** A representation of one segment, with an optional index range. */
    public static class Base extends j_2 {
        /** Content length in bytes, or -1. */
        public final long j;
        private final String cacheKey;

        public Base(long revisionId, n_2 format, List baseUrls, SegmentBase.SingleSegmentBase segmentBase,
                    List inbandEventStreams, List essentialProperties, List supplementalProperties,
                    String cacheKey, long contentLength) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties,
                    supplementalProperties);
            this.cacheKey = cacheKey;
            this.j = contentLength;
        }

        @Override
        public String k() {
            return cacheKey;
        }
    }
}
