/*
 * Wraps an opaque uid object in one of two value types, PlaylistUid or SourceUid, so the two kinds
 * stay unequal even when they wrap the same uid. Factory.create chooses the kind by type: an
 * android.util.Pair becomes a PlaylistUid and anything else a SourceUid. Both kinds reject a null
 * uid, compare by the wrapped uid's equals and reuse its hashCode.
 */
package app.playback3;

import android.util.Pair;

import kotlin.jvm.internal.Intrinsics;

public abstract class PeriodUid {

    public static final Factory FACTORY = new Factory();

    public PeriodUid() {
    }

    public static final class Factory {
        public final PeriodUid create(Object uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            // Example: create(Pair.create(x, y)) yields a PlaylistUid and create("id") yields a
            // SourceUid. A Pair passed straight to new SourceUid stays a SourceUid, so this rule
            // applies only through the factory.
            if ((uid instanceof Pair)) {
                return new PlaylistUid(uid);
            }
            return new SourceUid(uid);
        }
    }

    public static final class PlaylistUid extends PeriodUid {

        public final Object uid;

        public PlaylistUid(Object uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }

        @Override
        public final String toString() {
            return "Playlist(uid=" + this.uid + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A PlaylistUid never equals a SourceUid, even when both wrap the same uid.
            if (!(other instanceof PlaylistUid)) {
                return false;
            }
            PlaylistUid playlistUid = (PlaylistUid) other;
            if (!Intrinsics.areEqual(this.uid, playlistUid.uid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal uids give equal hashes, consistent with equals. A PlaylistUid and a SourceUid
            // around one uid share a hash but still compare unequal.
            return this.uid.hashCode();
        }
    }

    public static final class SourceUid extends PeriodUid {

        public final Object uid;

        public SourceUid(Object uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }

        @Override
        public final String toString() {
            return "Source(uid=" + this.uid + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SourceUid)) {
                return false;
            }
            SourceUid sourceUid = (SourceUid) other;
            // Uids are compared with Intrinsics.areEqual, which delegates to the wrapped object's
            // equals.
            if (!Intrinsics.areEqual(this.uid, sourceUid.uid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.uid.hashCode();
        }
    }
}
