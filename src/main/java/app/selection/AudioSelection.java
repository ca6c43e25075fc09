/*
 * Value type pairing an audio track with an optional quality and a flag saying whether that
 * quality was picked automatically, with field-wise equality and hashing.
 */
package app.selection;

import app.audio2.AudioTrack2;
import kotlin.jvm.internal.Intrinsics;
import audio.quality.AudioQuality;
import text.StringBuilderFactory;

public final class AudioSelection {

    public final AudioTrack2 track;

    /**
     * May be null; equals and hashCode both treat a null quality as a valid value.
     */
    public final AudioQuality quality;

    public final boolean isQualityAutoSelected;

    public AudioSelection(AudioTrack2 track, AudioQuality quality, boolean isQualityAutoSelected) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.quality = quality;
        this.isQualityAutoSelected = isQualityAutoSelected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("AudioSelection(track=");
        sb.append(this.track);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", isQualityAutoSelected=");
        return androidx.core.view.accessibility.a_2.a(sb, this.isQualityAutoSelected, ')');
    }

    /**
     * The same reference returns true at once; otherwise all three fields must match, with nulls
     * compared safely.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AudioSelection)) {
                return false;
            }
            AudioSelection audioSelection = (AudioSelection) obj;
            if (!Intrinsics.areEqual(this.track, audioSelection.track) || !Intrinsics.areEqual(this.quality, audioSelection.quality) || this.isQualityAutoSelected != audioSelection.isQualityAutoSelected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the fields with the multiplier 31 and counts the flag as 1 or 0: a track hash h, a
     * null quality and true give (h*31+0)*31+1.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.track.hashCode() * 31;
        AudioQuality audioQuality = this.quality;
        int hashCode2 = (hashCode + (audioQuality == null ? 0 : audioQuality.hashCode())) * 31;
        boolean autoSelected = this.isQualityAutoSelected;
        int autoSelectedHash = autoSelected ? 1 : 0;
        if (autoSelectedHash != 0) {
            autoSelectedHash = 1;
        }
        return hashCode2 + autoSelectedHash;
    }
}
