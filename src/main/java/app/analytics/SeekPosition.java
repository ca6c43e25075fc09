/*
 * Records a seek target, made of the Source being played and a time within it, with equality and
 * hashing over both fields. The constructor rejects a null source, so hashCode can call it without
 * a check.
 */
package app.analytics;

import java.util.Objects;

import app.source.Source;

public final class SeekPosition {
    public final Source source;
    public final double time;

    public SeekPosition(Source source, double time) {
        Objects.requireNonNull(source, "source");
        this.source = source;
        this.time = time;
    }

    public final String toString() {
        return new StringBuilder("SeekPosition(source=").append(this.source).append(", time=").append(this.time).append(')').toString();
    }

    public final int hashCode() {
        int iHashCode = this.source.hashCode() * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.time);
        return iHashCode + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SeekPosition) {
            SeekPosition seekPosition = (SeekPosition) obj;
            // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from
            // -0.0, which keeps equals consistent with the bit-based hash.
            return Objects.equals(this.source, seekPosition.source) && Double.compare(this.time, seekPosition.time) == 0;
        }
        return false;
    }
}
