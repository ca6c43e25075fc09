/*
 * Models how a representation's media is split into segments, and turns segment numbers and times
 * into microseconds and URLs. SegmentBase keeps the initialization reference, the timescale and
 * the presentation time offset. MultiSegmentBase adds numbering, a fixed duration or an explicit
 * timeline, and live-window data, and it derives lookup, start time and duration from
 * getSegmentCount and getSegmentStartTimeUs. SegmentTemplate builds URLs from UrlTemplate
 * patterns, SegmentList indexes an explicit URL list, and SingleSegmentBase records an index
 * range. A segment count of -1 means the count is unbounded.
 */
package dash;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.math.MathSupport;
import app.util.TimeUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;
import com.bitmovin.android.exoplayer2.C;

/** Base class for representation segment information. */
public abstract class SegmentBase {

    @Nullable
    public final SerialDescriptorFactory initialization;
    /**
     * Units per second for every time counted in media units: duration, timeline starts and
     * lengths, and presentationTimeOffset.
     */
    public final long timescale;
    /**
     * Subtracted from timeline start times in getSegmentStartTimeUs. The fixed-duration path does
     * not use it.
     */
    public final long presentationTimeOffset;

    public SegmentBase(
            @Nullable SerialDescriptorFactory initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    /**
     * Returns a {@link SerialDescriptorFactory} defining the initialization data.
     *
     * @param representation The {@link AdStartRunnable} in use.
     * @return The initialization {@link SerialDescriptorFactory}, or null if none is set.
     */
    @Nullable
    public SerialDescriptorFactory getInitialization(AdStartRunnable representation) {
        // The base form ignores the representation and returns the stored reference, which may be
        // null.
        return initialization;
    }

    /** A segment base that can be defined using a template. */
    public static class SegmentTemplate extends MultiSegmentBase {

        /**
         * When set, this template takes precedence over the stored initialization reference in
         * getInitialization.
         */
        @Nullable public final UrlTemplate initializationTemplate;
        @Nullable public final UrlTemplate mediaTemplate;
        /**
         * Number of the last segment, inclusive, or -1 when the count is not bounded this way.
         */
        public final long endNumber;

        public SegmentTemplate(
                SerialDescriptorFactory initialization,
                long timescale,
                long presentationTimeOffset,
                long startNumber,
                long endNumber,
                long duration,
                @Nullable List<RangedUri> segmentTimeline,
                long availabilityTimeOffset,
                @Nullable UrlTemplate initializationTemplate,
                @Nullable UrlTemplate mediaTemplate,
                long timeShiftBufferDepth,
                long periodStartUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline,
                    availabilityTimeOffset, timeShiftBufferDepth, periodStartUs);
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.endNumber = endNumber;
        }

        @Nullable
        @Override
        public SerialDescriptorFactory getInitialization(AdStartRunnable representation) {
            // Resolves the template with segment number 0 and time 0, then wraps the URL with the
            // arguments 0 and -1, the same ones getSegmentUrl uses.
            if (initializationTemplate != null) {
                String urlString = initializationTemplate.resolve(representation.format.a_5, 0,
                        representation.format.i, 0);
                return new SerialDescriptorFactory(urlString, 0, -1);
            } else {
                return super.getInitialization(representation);
            }
        }

        @Override
        public long getSegmentCount(long periodDurationUs) {
            // Sources are tried in this order: the timeline's length, then the end number, then
            // the period divided by the segment duration, and otherwise -1.
            if (segmentTimeline != null) {
                return segmentTimeline.size();
            } else if (endNumber != -1L) {
                // The range is inclusive, so start 1 and end 10 give 10 segments.
                return endNumber - startNumber + 1;
            } else if (periodDurationUs != C.TIME_UNSET) {
                // Number of segments needed to cover the period, rounded up.
                BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(timescale));
                // The ratio is periodDurationUs * timescale / (duration * 1,000,000), and
                // BigInteger keeps both products from overflowing a long.
                BigInteger denominator = BigInteger.valueOf(duration).multiply(BigInteger.valueOf(1000000L));
                RoundingMode mode = RoundingMode.CEILING;
                // Value is not used.
                int mathFlags = MathSupport.flags;
                // Scale 0 with CEILING rounds up, so a trailing partial segment still counts. For
                // example, a 10,000,000 us period with timescale 1000 and duration 4000 gives 1e10
                // / 4e9 = 2.5, which becomes 3.
                return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, mode)
                        .toBigIntegerExact().longValue();
            } else {
                // -1 marks an unbounded count, and getSegmentNum and getAvailableSegmentCount
                // check for it.
                return -1L;
            }
        }

        @Override
        public SerialDescriptorFactory getSegmentUrl(AdStartRunnable representation, long sequenceNumber) {
            long time;
            // The time given to the template is the timeline entry's raw start or the number
            // offset times duration. It stays in timescale units, with no presentationTimeOffset
            // subtracted. For example, start 1 and number 5 read timeline entry 4.
            if (segmentTimeline != null) {
                time = segmentTimeline.get((int) (sequenceNumber - startNumber)).start;
            } else {
                time = (sequenceNumber - startNumber) * duration;
            }
            // Passes format.a_5 as the representationId argument and format.i as the bitrate
            // argument of resolve.
            String uriString =
                    mediaTemplate.resolve(representation.format.a_5, sequenceNumber,
                            representation.format.i, time);
            return new SerialDescriptorFactory(uriString, 0, -1);
        }
    }

    /** A segment base defined by an explicit list of segment URLs. */
    public static class SegmentList extends MultiSegmentBase {

        @Nullable public final List<SerialDescriptorFactory> segmentUrls;

        public SegmentList(SerialDescriptorFactory initialization, long timescale,
                           long presentationTimeOffset, long startNumber, long duration,
                           @Nullable List<RangedUri> segmentTimeline,
                           long availabilityTimeOffset, @Nullable List<SerialDescriptorFactory> segmentUrls,
                           long timeShiftBufferDepth, long periodStartUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline,
                    availabilityTimeOffset, timeShiftBufferDepth, periodStartUs);
            this.segmentUrls = segmentUrls;
        }

        @Override
        public long getSegmentCount(long periodDurationUs) {
            // The count is the URL list's size and does not depend on the period duration.
            return segmentUrls.size();
        }

        @Override
        public SerialDescriptorFactory getSegmentUrl(AdStartRunnable representation, long sequenceNumber) {
            // Subtracting startNumber turns a segment number into a list position. A number before
            // startNumber or past the end of the list throws IndexOutOfBoundsException.
            return segmentUrls.get((int) (sequenceNumber - startNumber));
        }

        @Override
        public boolean isExplicit() {
            // A list always names its segments explicitly, even when it has no timeline.
            return true;
        }
    }

    /** A base class for segment bases that contain multiple segments. */
    public abstract static class MultiSegmentBase extends SegmentBase {

        /**
         * Number of the first segment. Every list and timeline index is an offset from it.
         */
        public final long startNumber;
        /**
         * Fixed segment length in timescale units, used when segmentTimeline is null.
         */
        public final long duration;
        @Nullable public final List<RangedUri> segmentTimeline;
        /**
         * Microseconds added to the elapsed period time when the last available segment of an
         * unbounded stream is found.
         */
        @VisibleForTesting public final long availabilityTimeOffset;
        /**
         * Live window length in microseconds. When it equals C.TIME_UNSET,
         * getFirstAvailableSegmentNum returns startNumber.
         */
        public final long timeShiftBufferDepth;
        /**
         * Subtracted from nowUs in the availability calculations to get a time within the period.
         */
        public final long periodStartUs;

        public MultiSegmentBase(
                @Nullable SerialDescriptorFactory initialization,
                long timescale,
                long presentationTimeOffset,
                long startNumber,
                long duration,
                @Nullable List<RangedUri> segmentTimeline,
                long availabilityTimeOffset,
                long timeShiftBufferDepth,
                long periodStartUs) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
            this.segmentTimeline = segmentTimeline;
            this.availabilityTimeOffset = availabilityTimeOffset;
            this.timeShiftBufferDepth = timeShiftBufferDepth;
            this.periodStartUs = periodStartUs;
        }

        public abstract SerialDescriptorFactory getSegmentUrl(
                AdStartRunnable representation, long sequenceNumber);

        public abstract long getSegmentCount(long periodDurationUs);

        public boolean isExplicit() {
            // Only a timeline makes the boundaries explicit here. SegmentList overrides this
            // method to return true.
            return segmentTimeline != null;
        }

        /**
         * Maps a period time in microseconds to a segment number. If the count is 0, it returns
         * startNumber straight away.
         */
        public final long getSegmentNum(long timeUs, long periodDurationUs) {
            long firstSegmentNum = startNumber;
            long segmentCount = getSegmentCount(periodDurationUs);
            if (segmentCount == 0) {
                return firstSegmentNum;
            }
            if (segmentTimeline == null) {
                // Fixed-duration segments.
                long durationUs = duration * 1000000L / timescale;
                long segmentNum = startNumber + timeUs / durationUs;
                // Ensure we stay within bounds.
                if (segmentNum < firstSegmentNum) {
                    return firstSegmentNum;
                }
                // A count of -1 leaves the number unbounded. Otherwise the number is clamped to
                // the last segment, startNumber + count - 1.
                return segmentCount == -1L
                        ? segmentNum
                        : Math.min(segmentNum, firstSegmentNum + segmentCount - 1);
            } else {
                // Binary search for the correct segment.
                long lowIndex = firstSegmentNum;
                // The search runs over segment numbers, not list indices, and
                // getSegmentStartTimeUs converts each number back to an offset.
                long highIndex = firstSegmentNum + segmentCount - 1;
                while (lowIndex <= highIndex) {
                    long midIndex = lowIndex + (highIndex - lowIndex) / 2;
                    long midTimeUs = getSegmentStartTimeUs(midIndex);
                    if (midTimeUs < timeUs) {
                        lowIndex = midIndex + 1;
                    } else if (midTimeUs > timeUs) {
                        highIndex = midIndex - 1;
                    } else {
                        return midIndex;
                    }
                }
                // With no exact match, highIndex is the segment that contains timeUs. If lowIndex
                // never moved, the time comes before every segment and the first segment is
                // returned. For example, with starts 0, 4 and 8 us and time 5, the search returns
                // the segment starting at 4.
                return lowIndex == firstSegmentNum ? lowIndex : highIndex;
            }
        }

        /**
         * For an unbounded stream with a live window, the first available segment is the one at
         * nowUs - periodStartUs - timeShiftBufferDepth, and it is never below startNumber. In
         * every other case all segments from startNumber are available.
         */
        public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            if (segmentCount == -1L && timeShiftBufferDepth != C.TIME_UNSET) {
                // For example, now 100,000,000, period start 60,000,000 and depth 30,000,000 give
                // 10,000,000 us. With 4-second segments from 1, that is segment 3.
                long firstAvailableTimeUs = nowUs - periodStartUs - timeShiftBufferDepth;
                long firstAvailableSegmentNum = getSegmentNum(firstAvailableTimeUs, periodDurationUs);
                return Math.max(startNumber, firstAvailableSegmentNum);
            } else {
                return startNumber;
            }
        }

        /**
         * A bounded count is returned as is. An unbounded count is measured from the first
         * available segment up to the segment at now plus availabilityTimeOffset.
         */
        public final long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            if (segmentCount != -1L) {
                return segmentCount;
            }
            long lastSegment;
            long adjustedTimeUs = nowUs - periodStartUs + availabilityTimeOffset;
            lastSegment = getSegmentNum(adjustedTimeUs, periodDurationUs);
            // The difference is narrowed through int. For example, first available 3 and last 10
            // give 7.
            return (int) (lastSegment - getFirstAvailableSegmentNum(periodDurationUs, nowUs));
        }

        /**
         * Converts a segment number to its start time within the period.
         */
        public final long getSegmentStartTimeUs(long sequenceNumber) {
            long unscaledSegmentTime;
            if (segmentTimeline != null) {
                long segmentTime = segmentTimeline.get((int) (sequenceNumber - startNumber)).start;
                unscaledSegmentTime = segmentTime - presentationTimeOffset;
            } else {
                unscaledSegmentTime = (sequenceNumber - startNumber) * duration;
            }
            // Hands the unscaled time, 1,000,000 and timescale to TimeUtil.scaleLargeValue to get
            // microseconds.
            return TimeUtil.scaleLargeValue(unscaledSegmentTime, 1000000L, timescale);
        }

        /**
         * Timeline segments use their own length, and fixed ones use duration. The exception is
         * the last segment of a bounded count, which runs to the period end. For example, a 10 s
         * period with 4 s segments from 1 gives segment 3 a length of 10,000,000 - 8,000,000 =
         * 2,000,000 us.
         */
        public final long getSegmentDurationUs(long sequenceNumber, long periodDurationUs) {
            if (segmentTimeline != null) {
                long duration = segmentTimeline.get((int) (sequenceNumber - startNumber)).length;
                return duration * 1000000L / timescale;
            } else {
                long segmentCount = getSegmentCount(periodDurationUs);
                return segmentCount != -1L && sequenceNumber == (startNumber + segmentCount - 1)
                        ? (periodDurationUs - getSegmentStartTimeUs(sequenceNumber))
                        : (duration * 1000000L / timescale);
            }
        }
    }

    /** A {@link SegmentBase} that defines a single segment. */
    public static class SingleSegmentBase extends SegmentBase {

        public final long indexStart;
        public final long indexLength;

        public SingleSegmentBase() {
            // Defaults to no initialization, timescale 1, offset 0 and an index range of start 0
            // and length 0.
            this(null, 1, 0, 0, 0);
        }

        public SingleSegmentBase(
                @Nullable SerialDescriptorFactory initialization,
                long timescale,
                long presentationTimeOffset,
                long indexStart,
                long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }
    }

    /**
     * A timeline entry with a start time and a duration, in timescale units.
     */
    public static final class RangedUri {

        /**
         * Start in timescale units. getSegmentStartTimeUs subtracts presentationTimeOffset from
         * it.
         */
        public final long start;
        /**
         * Length in timescale units, read by getSegmentDurationUs.
         */
        public final long length;

        public RangedUri(long start, long length) {
            this.start = start;
            this.length = length;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (other == null || getClass() != other.getClass()) {
                return false;
            }

            RangedUri other1 = (RangedUri) other;
            return !(start != other1.start || length != other1.length);
        }

        @Override
        public int hashCode() {
            // Casts each long to int before mixing, so values that differ only above the low 32
            // bits hash alike. equals still tells them apart.
            return 31 * (int) start + (int) length;
        }
    }
}
