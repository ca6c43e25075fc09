// Stand-in for the media engine's DASH segment base (how a representation's segments are found),
// under its short name in this package: a_2 = of several segments, b_2 = segment list, c_2 =
// segment template, d_2 = timeline element, e_2 = single segment. It decodes and renders nothing;
// the classes extend the readable dash.SegmentBase kinds, which hold the values and do the work.
package dash;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public interface k_2 {

    /** A segment base of several segments. */
    interface a_2 extends k_2 {
    }

    /** A segment base defined by a list of segment URLs. */
    class b_2 extends SegmentBase.SegmentList implements a_2 {
        public b_2(@Nullable SerialDescriptorFactory initialization, long timescale, long presentationTimeOffset,
                   long startNumber, long duration, @Nullable List<d_2> segmentTimeline,
                   long availabilityTimeOffsetUs, @Nullable List<? extends SerialDescriptorFactory> mediaSegments,
                   long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration,
                    d_2.toTimeline(segmentTimeline), availabilityTimeOffsetUs,
                    mediaSegments == null ? null : new ArrayList<SerialDescriptorFactory>(mediaSegments),
                    timeShiftBufferDepthUs, periodStartUnixTimeUs);
        }
    }

    /** A segment base defined by URL templates. */
    class c_2 extends SegmentBase.SegmentTemplate implements a_2 {
        /** The templates as given, for segment bases that inherit them. */
        @Nullable public final n_2 initializationUrlTemplate;
        @Nullable public final n_2 mediaUrlTemplate;

        public c_2(@Nullable SerialDescriptorFactory initialization, long timescale, long presentationTimeOffset,
                   long startNumber, long endNumber, long duration, @Nullable List<d_2> segmentTimeline,
                   long availabilityTimeOffsetUs, @Nullable n_2 initializationTemplate,
                   @Nullable n_2 mediaTemplate, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, endNumber, duration,
                    d_2.toTimeline(segmentTimeline), availabilityTimeOffsetUs,
                    initializationTemplate == null ? null : initializationTemplate.template,
                    mediaTemplate == null ? null : mediaTemplate.template, timeShiftBufferDepthUs,
                    periodStartUnixTimeUs);
            this.initializationUrlTemplate = initializationTemplate;
            this.mediaUrlTemplate = mediaTemplate;
        }
    }

    /** A segment timeline entry: start time and duration in timescale units. */
    final class d_2 {
        public final long a;
        public final long b;

        public d_2(long startTime, long duration) {
            this.a = startTime;
            this.b = duration;
        }

        /** The entries as the readable segment base takes them. */
        @Nullable
        static List<SegmentBase.RangedUri> toTimeline(@Nullable List<d_2> elements) {
            if (elements == null) {
                return null;
            }
            List<SegmentBase.RangedUri> timeline = new ArrayList<>(elements.size());
            for (d_2 element : elements) {
                timeline.add(new SegmentBase.RangedUri(element.a, element.b));
            }
            return timeline;
        }
    }

    /** A segment base of one segment, with an optional index range. */
    class e_2 extends SegmentBase.SingleSegmentBase implements k_2 {
        public e_2(@Nullable SerialDescriptorFactory initialization, long timescale, long presentationTimeOffset,
                   long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
        }
    }
}
