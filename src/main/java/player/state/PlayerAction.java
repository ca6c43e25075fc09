/*
 * Defines the player-level actions sent to a store. Five are data-free commands with a shared
 * INSTANCE (reset, clear error, retry, release, stop). The rest carry a single value and define
 * equals, hashCode and toString on it. Double values are compared with Double.compare and hashed
 * by folding the high 32 bits of their bit pattern into the low 32. Most subclasses pass null to
 * the marker constructor, which only chains to the no-argument one.
 */
package player.state;

import advertising.StringBuilderUtil;
import app.playback2.ConnectionState;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.StringBuilderFactory;

public abstract class PlayerAction extends Action {

    /**
     * A data-free command: callers can use INSTANCE, but the public constructor still allows
     * further instances.
     */
    public static final class ResetAction extends PlayerAction {
        public static final ResetAction INSTANCE = new ResetAction();

        public ResetAction() {
            super(null);
        }

    }

    /**
     * Carries the remote ConnectionState that the connection action applies.
     */
    public static final class SetRemoteConnectionAction extends PlayerAction {
        public final ConnectionState remoteConnection;

        public SetRemoteConnectionAction(ConnectionState connectionState) {
            super(null);
            this.remoteConnection = connectionState;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetRemoteConnectionAction)) {
                return false;
            }
            SetRemoteConnectionAction other = (SetRemoteConnectionAction) o;
            // Compares the connection by reference (==) rather than by equals().
            return remoteConnection == other.remoteConnection;
        }

        @Override
        public final int hashCode() {
            // A null remoteConnection throws NullPointerException here, even though equals accepts
            // two nulls.
            return this.remoteConnection.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilderFactory.create("SetRemoteConnection(remoteConnection=").append(this.remoteConnection).append(')').toString();
        }
    }

    public static final class SetForwardTargetBufferLevelAction extends PlayerAction {
        public final double level;

        /**
         * Stores the given time as level with no range check.
         */
        public SetForwardTargetBufferLevelAction(double time) {
            super(null);
            this.level = time;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetForwardTargetBufferLevelAction)) {
                return false;
            }
            SetForwardTargetBufferLevelAction other = (SetForwardTargetBufferLevelAction) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the bit-based hashCode below.
            return Double.compare(level, other.level) == 0;
        }

        @Override
        public final int hashCode() {
            // For 1.0 the bits are 0x3FF0000000000000; shifting right by 32 gives 0x3FF00000, and
            // the XOR cast to int is 0x3FF00000 (1072693248).
            long doubleToLongBits = Double.doubleToLongBits(level);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }

        @Override
        public final String toString() {
            // Produces text of the form SetForwardTargetBufferLevel(level=…) closed by ')'.
            return StringBuilderUtil.appendDoubleWithChar(StringBuilderFactory.create("SetForwardTargetBufferLevel(level="), level, ')');
        }
    }

    /**
     * Carries a remote volume as an int with no range check.
     */
    public static final class SetRemoteVolumeAction extends PlayerAction {
        public final int volume;

        public SetRemoteVolumeAction(int volume2) {
            super(null);
            this.volume = volume2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetRemoteVolumeAction)) {
                return false;
            }
            SetRemoteVolumeAction other = (SetRemoteVolumeAction) o;
            return volume == other.volume;
        }

        @Override
        public final int hashCode() {
            // The hash is the volume itself, so a volume of 75 hashes to 75.
            return this.volume;
        }

        @Override
        public final String toString() {
            return androidx.core.graphics.a_2.c(StringBuilderFactory.create("SetRemoteVolume(volume="), volume, ')');
        }
    }

    /**
     * Carries the restart threshold as a double, compared and hashed the same way as the buffer
     * level.
     */
    public static final class SetRestartThresholdAction extends PlayerAction {
        public final double threshold;

        public SetRestartThresholdAction(double t) {
            super(null);
            this.threshold = t;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetRestartThresholdAction)) {
                return false;
            }
            SetRestartThresholdAction other = (SetRestartThresholdAction) o;
            return Double.compare(threshold, other.threshold) == 0;
        }

        @Override
        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(threshold);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }

        @Override
        public final String toString() {
            return StringBuilderUtil.appendDoubleWithChar(StringBuilderFactory.create("SetRestartThreshold(threshold="), threshold, ')');
        }
    }

    /**
     * Has no field, so every instance equals every other. The hash is 0 because the bits of 0.0
     * are all zero, and the text is fixed at level=0.0.
     */
    public static final class SetBackwardTargetBufferLevelAction extends PlayerAction {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetBackwardTargetBufferLevelAction)) {
                return false;
            }
            Objects.requireNonNull((SetBackwardTargetBufferLevelAction) o);
            return Double.compare(0.0, 0.0) == 0;
        }

        @Override
        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(0.0);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }

        @Override
        public final String toString() {
            return "SetBackwardTargetBufferLevel(level=0.0)";
        }
    }

    public static final class ClearErrorAction extends PlayerAction {
        public static final ClearErrorAction INSTANCE = new ClearErrorAction();

        public ClearErrorAction() {
            super(null);
        }

    }

    /**
     * isAppInBackground is fixed at false, so all instances are equal and hash to 0.
     */
    public static final class SetAppInBackgroundAction extends PlayerAction {
        public final boolean isAppInBackground = false;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetAppInBackgroundAction)) {
                return false;
            }
            SetAppInBackgroundAction other = (SetAppInBackgroundAction) o;
            return isAppInBackground == other.isAppInBackground;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0.
            boolean z = this.isAppInBackground;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public final String toString() {
            return androidx.core.view.accessibility.a_2.a(StringBuilderFactory.create("SetAppInBackground(isAppInBackground="), isAppInBackground, ')');
        }
    }

    /**
     * Carries the startup threshold as a double, with the same Double.compare equality and
     * bit-folded hash as the restart threshold.
     */
    public static final class SetStartupThresholdAction extends PlayerAction {
        public final double threshold;

        public SetStartupThresholdAction(double t) {
            super(null);
            this.threshold = t;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetStartupThresholdAction)) {
                return false;
            }
            SetStartupThresholdAction other = (SetStartupThresholdAction) o;
            return Double.compare(threshold, other.threshold) == 0;
        }

        @Override
        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(threshold);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }

        @Override
        public final String toString() {
            return StringBuilderUtil.appendDoubleWithChar(StringBuilderFactory.create("SetStartupThreshold(threshold="), threshold, ')');
        }
    }

    /**
     * Carries the local volume as an int with no range check; equality and hash use the raw value.
     */
    public static final class SetLocalVolumeAction extends PlayerAction {
        public final int volume;

        public SetLocalVolumeAction(int volume2) {
            super(null);
            this.volume = volume2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetLocalVolumeAction)) {
                return false;
            }
            SetLocalVolumeAction other = (SetLocalVolumeAction) o;
            return volume == other.volume;
        }

        @Override
        public final int hashCode() {
            return this.volume;
        }

        @Override
        public final String toString() {
            return androidx.core.graphics.a_2.c(StringBuilderFactory.create("SetLocalVolume(volume="), volume, ')');
        }
    }

    /**
     * A data-free retry command with a shared INSTANCE.
     */
    public static final class RetryAction extends PlayerAction {
        public static final RetryAction INSTANCE = new RetryAction();

        public RetryAction() {
            super(null);
        }

    }

    /**
     * A data-free release command with a shared INSTANCE.
     */
    public static final class ReleaseAction extends PlayerAction {
        public static final ReleaseAction INSTANCE = new ReleaseAction();

        public ReleaseAction() {
            super(null);
        }

    }

    /**
     * A data-free stop command with a shared INSTANCE.
     */
    public static final class StopAction extends PlayerAction {
        public static final StopAction INSTANCE = new StopAction();

        public StopAction() {
            super(null);
        }

    }

    public PlayerAction() {
    }

    /**
     * Kotlin-style marker overload: the marker argument is ignored, and subclasses pass null.
     */
    public PlayerAction(DefaultConstructorMarker marker) {
        this();
    }
}
