/*
 * Immutable value describing one thumbnail segment: a start time, a duration and a url. Equality
 * and hashing use all three fields.
 */
package thumbnail;

import text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailSegmentData {
    public final double startTime;
    public final double duration;
    public final String url;

    @Override
    public final String toString() {
        return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("ThumbnailSegmentData(startTime=").append(startTime)
                .append(", duration=").append(duration).append(", url="), url, ')');
    }

    public ThumbnailSegmentData(double startTime, double duration, String url) {
        this.startTime = startTime;
        this.duration = duration;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThumbnailSegmentData)) {
            return false;
        }
        ThumbnailSegmentData other = (ThumbnailSegmentData) o;
        // Double.compare treats -0.0 and 0.0 as different and NaN as equal to itself, matching the
        // bit-based hash.
        if (Double.compare(startTime, other.startTime) != 0) {
            return false;
        }
        if (Double.compare(duration, other.duration) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long startTimeBits = Double.doubleToLongBits(startTime);
        long durationBits = Double.doubleToLongBits(duration);
        // Each double's bits are folded by XOR of the high and low halves. For startTime 0.0 and
        // duration 0.0 both folds are 0, so the hash equals url.hashCode().
        return url.hashCode() + ((int) (startTimeBits ^ startTimeBits >>> 32) * 31
                + (int) (durationBits ^ durationBits >>> 32)) * 31;
    }
}
