/*
 * Pairs a SourceUid with a PlaylistUid as one value key. Two keys are equal only when both parts
 * are equal, and the hash is source.hashCode() * 31 + playlist.hashCode(). Factory.create wraps
 * raw objects in the two PeriodUid kinds, taking the playlist first and the source second, the
 * reverse of the constructor's order. create null-checks only the source, but the PlaylistUid
 * constructor also rejects a null playlist, so both must be non-null.
 */
package app.playback3;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedPeriodId {

    public static final Factory FACTORY = new Factory();

    public final PeriodUid.PlaylistUid playlist;

    public final PeriodUid.SourceUid source;

    public CombinedPeriodId(PeriodUid.SourceUid source, PeriodUid.PlaylistUid playlist) {
        this.source = source;
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedPeriodId)) {
            return false;
        }
        CombinedPeriodId otherId = (CombinedPeriodId) other;
        if (!Intrinsics.areEqual(this.source, otherId.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlist, otherId.playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.playlist.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CombinedPeriodId(source=" + this.source + ", playlist=" + this.playlist + ')';
    }

    public static final class Factory {
        public final CombinedPeriodId create(Object playlist, Object source) {
            Intrinsics.checkNotNullParameter(source, "sourceUid");
            return new CombinedPeriodId(new PeriodUid.SourceUid(source), new PeriodUid.PlaylistUid(playlist));
        }
    }
}
