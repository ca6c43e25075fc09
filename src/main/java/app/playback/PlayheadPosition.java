/*
 * Immutable value pairing a non-null source identifier with a position held as a double; equality,
 * hashing and the text form are all derived from both fields.
 */
package app.playback;

import advertising.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

public final class PlayheadPosition {
    public final String sourceId;
    public final double position;

    public PlayheadPosition(String sourceId, double position) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.position = position;
    }

    public int hashCode() {
        int hashCode = this.sourceId.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.position);
        // The position's 64 bits are folded into an int by XOR of the high and low halves and
        // added to sourceId's hash times 31, so positions that Double.compare finds equal also
        // hash alike.
        return hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    public String toString() {
        StringBuilder m = StringBuilderFactory.create("PlayheadPosition(sourceId=");
        m.append(this.sourceId);
        m.append(", position=");
        return StringBuilderUtil.appendDoubleWithChar(m, this.position, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayheadPosition)) {
            return false;
        }
        PlayheadPosition other = (PlayheadPosition) o;
        if (!Intrinsics.areEqual(this.sourceId, other.sourceId)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hash.
        return Double.compare(this.position, other.position) == 0;
    }
}
