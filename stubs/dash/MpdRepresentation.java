// Stand-in for the media engine's DASH representation under the name the downloader gives it. It
// decodes and renders nothing; it works out from the segment base what a download needs: the
// initialization range, the index range of a single-segment representation, the presentation
// time offset, the base URLs, and the segment index when the manifest lists the segments (or the
// representation is one segment without an index). Every representation the manifest parser makes
// is one (dash.Period extends it).
package dash;

import com.bitmovin.android.exoplayer2.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MpdRepresentation extends l2.j_2 {
    /** The initialization range, or null. */
    public final UriRange initializationUri;
    /** Presentation time offset in microseconds. */
    public final long presentationTimeOffsetUs;
    public final List<MpdBaseUrl> baseUrls;
    private final SegmentBase base;

    protected MpdRepresentation(n_2 format, List<l2.b_2> baseUrls, SegmentBase segmentBase) {
        super(format, baseUrls);
        this.base = segmentBase;
        List<MpdBaseUrl> urls = new ArrayList<>();
        // Null or empty base URLs give an empty list here; the library's Representation rejects an
        // empty list.
        if (baseUrls != null) {
            for (l2.b_2 url : baseUrls) {
                urls.add(url instanceof MpdBaseUrl ? (MpdBaseUrl) url : new MpdBaseUrl(url));
            }
        }
        this.baseUrls = Collections.unmodifiableList(urls);
        this.initializationUri = segmentBase != null ? range(segmentBase.getInitialization(this)) : null;
        // The library's segment base converts this with Util.scaleLargeTimestamp; here it is a
        // plain multiply and divide, and a timescale of zero or less gives 0.
        this.presentationTimeOffsetUs = segmentBase != null && segmentBase.timescale > 0
                ? segmentBase.presentationTimeOffset * 1_000_000L / segmentBase.timescale : 0;
    }

    private static UriRange range(SerialDescriptorFactory uri) {
        if (uri == null || uri instanceof UriRange) {
            return (UriRange) uri;
        }
        return new UriRange(uri.referenceUri, uri.start, uri.length);
    }

    /** The index range of a single-segment representation, or null. */
    public UriRange getIndexUri() {
        if (base instanceof SegmentBase.SingleSegmentBase) {
            SegmentBase.SingleSegmentBase single = (SegmentBase.SingleSegmentBase) base;
            return single.indexLength > 0 ? new UriRange(null, single.indexStart, single.indexLength) : null;
        }
        return null;
    }

    /** The segment index, or null when it has to be read from the media's index range. */
    public dashutil.SegmentIndex getIndex() {
        if (base instanceof SegmentBase.MultiSegmentBase) {
            SegmentBase.MultiSegmentBase multi = (SegmentBase.MultiSegmentBase) base;
            MpdRepresentation representation = this;
            return new dashutil.SegmentIndex() {
                @Override
                public long getFirstSegmentNum() {
                    return multi.startNumber;
                }

                @Override
                public long getSegmentCount(long periodDurationUs) {
                    return multi.getSegmentCount(periodDurationUs);
                }

                @Override
                public long getTimeUs(long segmentNum) {
                    return multi.getSegmentStartTimeUs(segmentNum);
                }

                @Override
                public UriRange getSegmentUrl(long segmentNum) {
                    return range(multi.getSegmentUrl(representation, segmentNum));
                }
            };
        }
        if (getIndexUri() == null) {
            // Length -1 reads to the end of the resource; the library's single-segment
            // representation uses its content length for this range.
            UriRange whole = new UriRange(null, 0, -1);
            return new dashutil.SegmentIndex() {
                @Override
                public long getFirstSegmentNum() {
                    return 0;
                }

                @Override
                public long getSegmentCount(long periodDurationUs) {
                    return 1;
                }

                @Override
                public long getTimeUs(long segmentNum) {
                    return 0;
                }

                @Override
                public UriRange getSegmentUrl(long segmentNum) {
                    return whole;
                }
            };
        }
        return null;
    }
}
