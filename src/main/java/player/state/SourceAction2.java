/*
 * Defines actions that set source-level playback values (playback time, video quality, playhead
 * mode, playback state) and that add, remove or activate source ids, plus a reset action. Each
 * subclass extends SourceAction2 and so Action, and carries its payload in fields. Each also
 * defines equality and hashing over those fields and a Name(field=value) toString, so actions with
 * equal payloads compare equal. ResetSourceAction instead offers one shared instance and keeps
 * identity equality.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import app.playback.PlaybackState;
import app.playback.SeekAction;

import video.quality.VideoQuality;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SourceAction2 extends Action {

    public SourceAction2() {
    }

    /**
     * Subclasses reach this overload with super(null); the marker is ignored.
     */
    public SourceAction2(DefaultConstructorMarker marker) {
    }

public static final class SetPlaybackTime extends SourceAction2 {

    public final double playbackTime;

    public SetPlaybackTime(double playbackTime) {
        super(null);
        this.playbackTime = playbackTime;
    }

    /**
     * A time of 1.5 prints as SetPlaybackTime(playbackTime=1.5).
     */
    public String toString() {
		return new StringBuilder("SetPlaybackTime(playbackTime=").append(playbackTime).append(')').toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof SetPlaybackTime)) {
            result = false;
        } else {
            SetPlaybackTime time = (SetPlaybackTime) obj;
            // Double.compare agrees with Double.equals: NaN equals NaN, while 0.0 and -0.0 differ,
            // which matches the bit-based hashCode below.
            if (Double.compare(playbackTime, time.playbackTime) == 0)
                result = true;
            else
                result = false;
        }
        return result;
    }

    @Override
	public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(playbackTime);
        // Folds the 64 raw bits into 32 as Double.hashCode does; for 1.0 the bits are
        // 0x3FF0000000000000, so the result is 0x3FF00000 ^ 0 = 1072693248.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}

public static final class SetPlaybackVideoQuality extends SourceAction2 {

    public final VideoQuality quality;

    public SetPlaybackVideoQuality(VideoQuality quality) {
        super(null);
        this.quality = quality;
    }

    public String toString() {
        return new StringBuilder("SetPlaybackVideoQuality(quality=").append(quality).append(')').toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof SetPlaybackVideoQuality)) {
            result = false;
        } else {
            SetPlaybackVideoQuality quality = (SetPlaybackVideoQuality) obj;
            // Intrinsics.areEqual calls equals when this quality is non-null and otherwise checks
            // that the other is null.
            if (Intrinsics.areEqual(this.quality, quality.quality)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
	public int hashCode() {
        return quality.hashCode();
    }
}

public static final class SetPlayheadMode extends SourceAction2 {

    public final SeekAction playheadMode;

    public SetPlayheadMode(SeekAction playheadMode) {
        super(null);
        this.playheadMode = playheadMode;
    }

    public String toString() {
        return new StringBuilder("SetPlayheadMode(playheadMode=").append(playheadMode).append(')').toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof SetPlayheadMode)) {
            result = false;
        } else {
            SetPlayheadMode mode = (SetPlayheadMode) obj;
            if (Intrinsics.areEqual(playheadMode, mode.playheadMode)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
	public int hashCode() {
        return playheadMode.hashCode();
    }
}

/**
 * Has no constructor of its own and its fields are not final, so both start null and are set after
 * creation; changing either field after the object is used as a hash key changes its hash.
 */
public static final class AddSourceId extends SourceAction2 {

    public String sourceId;
	
	public Integer index;

    @Override
	public String toString() {
		StringBuilder builder = new StringBuilder("AddSourceId(sourceId=");
		builder.append(sourceId).append(", index=");
		builder.append(index).append(')');
		return builder.toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof AddSourceId)) {
            result = false;
        } else {
            AddSourceId other = (AddSourceId) obj;

            result = Intrinsics.areEqual(this.sourceId, other.sourceId);
			// Both fields must match; index is compared with equals, so two distinct Integer
			// objects holding the same number are equal.
			if(result == true && Intrinsics.areEqual(this.index, other.index))
				result = true;
			else
				result = false;
        }
        return result;
    }

    @Override
	public int hashCode() {

        int result;
        // With sourceId null and index 5, the hash is 0 * 31 + 5 = 5.
        int i2 = (sourceId == null ? 0 : sourceId.hashCode()) * 31;
		Integer index = this.index;
        result = index == null ? 0 : index.hashCode();
		result = i2 + result;
        return result;
    }
}

public static final class RemoveSourceId extends SourceAction2 {

    public final String sourceId;

    public RemoveSourceId(String sourceId) {
        super(null);
        // A null id is rejected at construction, so hashCode can call sourceId.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
    }

    public String toString() {
        return new StringBuilder("RemoveSourceId(sourceId=").append(sourceId).append(')').toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof RemoveSourceId)) {
            result = false;
        } else {
            RemoveSourceId sourceId = (RemoveSourceId) obj;
            if (Intrinsics.areEqual(this.sourceId, sourceId.sourceId)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
	public int hashCode() {
        return sourceId.hashCode();
    }
}

public static final class SetActiveSourceId extends SourceAction2 {

    public final String sourceId;

    public SetActiveSourceId(String sourceId) {
        super(null);
        // Same non-null rule as RemoveSourceId; because equals checks the exact type, a
        // SetActiveSourceId never equals a RemoveSourceId with the same id.
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
    }

    public String toString() {
		return new StringBuilder("SetActiveSourceId(sourceId=").append(sourceId).append(')').toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof SetActiveSourceId)) {
            result = false;
        } else {
            SetActiveSourceId sourceId = (SetActiveSourceId) obj;
            if (Intrinsics.areEqual(this.sourceId, sourceId.sourceId)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
	public int hashCode() {
        return sourceId.hashCode();
    }
}

public static final class UpdatePlayback extends SourceAction2 {

    public final PlaybackState playback;

    public UpdatePlayback(PlaybackState playbackState) {
        super(null);
        this.playback = playbackState;
    }

    public String toString() {
		return new StringBuilder("UpdatePlayback(playback=").append(playback).append(')').toString();
    }

    @Override
	public boolean equals(Object obj) {

        boolean result;

        if (this == obj) {
            result = true;
        } else if (!(obj instanceof UpdatePlayback)) {
            result = false;
        } else {
            UpdatePlayback playback = (UpdatePlayback) obj;
            // playback is compared by reference, not with equals.
            if (this.playback == playback.playback) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
	public int hashCode() {
        return playback.hashCode();
    }
}

public static final class ResetSourceAction extends SourceAction2 {
    /**
     * Shared instance; the class does not override equals, so only the same object compares equal,
     * and a newly constructed ResetSourceAction differs from this one.
     */
    public static final ResetSourceAction instance = new ResetSourceAction();

    public ResetSourceAction() {
        super(null);
    }
}
}
