/*
 * Models a seek request as one of three variants of an abstract base. NoSeek stands for no seek
 * and is used through a shared INSTANCE. Seek moves between two PlayheadPositions, and TimeShift
 * moves between two raw double times. Both Seek and TimeShift carry an int origin, which their
 * toString renders through SeekOriginKt.originName, and each defines value equality over all of
 * its fields.
 */
package app.playback;


import kotlin.jvm.internal.Intrinsics;

import hashing.IntHash;

import runtime.ConstructorMarker;

import text.StringBuilderFactory;

public abstract class SeekAction {

    public final static class NoSeek extends app.playback.SeekAction {
        /**
         * NoSeek does not override equals, so it compares by identity: only INSTANCE equals
         * INSTANCE, and a separately constructed NoSeek does not.
         */
        public final static app.playback.SeekAction.NoSeek INSTANCE = new app.playback.SeekAction.NoSeek();

        public NoSeek() {
            super(null);
        }
    }

    public final static class Seek extends app.playback.SeekAction {
        public final PlayheadPosition from;
        public final PlayheadPosition to;
        public final int origin;

        public Seek(PlayheadPosition from, PlayheadPosition to, int origin) {
            super(null);
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.from = from;
            this.to = to;
            this.origin = origin;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("Seek(from=").append(from).append(", to=").append(to).append(", origin=")
                    .append(SeekOriginKt.originName(origin)).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof app.playback.SeekAction.Seek)) {
                return false;
            }
            app.playback.SeekAction.Seek other = (app.playback.SeekAction.Seek) o;
            if (!Intrinsics.areEqual(from, other.from)) {
                return false;
            }
            if (!Intrinsics.areEqual(to, other.to)) {
                return false;
            }
            // The origin is compared as a plain int, so two Seeks with the same positions but
            // different origins are not equal.
            return origin == other.origin;
        }

        @Override
        public final int hashCode() {
            int i = from.hashCode() * 31;
            int i1 = (to.hashCode() + i) * 31;
            // The result is (from hash times 31 plus to hash) times 31 plus the origin's hash,
            // taken in the same field order that equals checks.
            return IntHash.hash(origin) + i1;
        }
    }

    public SeekAction() {
    }

    /**
     * Every nested variant calls this overload with null; the argument is ignored.
     */
    public SeekAction(ConstructorMarker marker) {
    }

    public final static class TimeShift extends app.playback.SeekAction {
        public final double from;
        public final double to;
        public final int origin;

        public TimeShift(double from, double to, int origin) {
            super(null);
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.from = from;
            this.to = to;
            this.origin = origin;
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("TimeShift(from=").append(from).append(", to=").append(to).append(", origin=")
                    .append(SeekOriginKt.originName(origin)).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof app.playback.SeekAction.TimeShift)) {
                return false;
            }
            app.playback.SeekAction.TimeShift other = (app.playback.SeekAction.TimeShift) o;
            // Double.compare rather than == is used here so that NaN times compare equal and stay
            // consistent with the bit-based hash below.
            if (Double.compare(from, other.from) != 0) {
                return false;
            }
            if (Double.compare(to, other.to) != 0) {
                return false;
            }
            return origin == other.origin;
        }

        @Override
        public final int hashCode() {
            long fromBits = Double.doubleToLongBits(from);
            long toBits = Double.doubleToLongBits(to);
            // Each double is folded to an int by XOR of its high and low 32 bits, then combined as
            // (from hash times 31 plus to hash) times 31, plus the origin's hash.
            return IntHash.hash(origin) + ((int) (fromBits ^ fromBits >>> 32) * 31
                    + (int) (toBits ^ toBits >>> 32)) * 31;
        }
    }
}
