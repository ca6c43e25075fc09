/*
 * Value key naming a track by period, group and track index, with equality and hashing over all
 * three.
 */
package app.download2;

import text.StringBuilderFactory;

public final class StateKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public StateKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateKey)) {
            return false;
        }
        StateKey stateKey = (StateKey) other;
        return this.periodIndex == stateKey.periodIndex && this.groupIndex == stateKey.groupIndex && this.trackIndex == stateKey.trackIndex;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash; for (1, 2, 3) it gives (1 * 31 + 2) * 31 + 3 = 1026, and keys
        // that are equal under equals always hash alike.
        return (((this.periodIndex * 31) + this.groupIndex) * 31) + this.trackIndex;
    }

    @Override
    public final String toString() {
        // The text form names each index next to its value.
        StringBuilder builder = StringBuilderFactory.create("StateKey(periodIndex=");
        builder.append(this.periodIndex);
        builder.append(", groupIndex=");
        builder.append(this.groupIndex);
        builder.append(", trackIndex=");
        return androidx.core.graphics.a_2.c(builder, this.trackIndex, ')');
    }
}
