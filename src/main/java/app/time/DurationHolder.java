/*
 * Immutable pair of a duration and a live flag, with equality and hashing over both fields. equals
 * uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This matches hashCode, which
 * is built from doubleToLongBits, so equal holders always hash alike.
 */
package app.time;

import text.StringBuilderFactory;

public final class DurationHolder {
    public final double duration;
    public final boolean isLive;

    @Override
    public final String toString() {
        return androidx.core.view.accessibility.a_2.a(StringBuilderFactory.create("DurationHolder(duration=").append(this.duration)
                .append(", isLive="), this.isLive, ')');
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.duration);
        // Folds the 64 duration bits to 32 the same way Double.hashCode does, then mixes in the
        // flag with factor 31.
        return (int) (bits ^ bits >>> 32) * 31 + (this.isLive ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DurationHolder)) {
            return false;
        } else {
            DurationHolder holder = (DurationHolder) other;
            if (Double.compare(this.duration, holder.duration) != 0) {
                return false;
            }
            return this.isLive == holder.isLive;
        }
    }

    public DurationHolder(double duration, boolean isLive) {
        this.duration = duration;
        this.isLive = isLive;
    }
}
