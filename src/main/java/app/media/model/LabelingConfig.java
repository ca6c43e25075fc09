/*
 * Parcelable bundle of four optional labelers for subtitles, audio, video quality and audio
 * quality. The fields are public and mutable. Every construction path leaves them null, so a
 * caller sets them afterwards. Parceling writes no labeler and reading back yields a config with
 * all four null, so labelers do not survive a trip through a Parcel.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.quality.AudioQualityLabeler;
import app.audio2.AudioLabeler;
import app.identity.Identifiable;
import app.kotlin.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import video.quality.VideoQualityLabeler;

public final class LabelingConfig implements Parcelable {
    @Nullable
    public Identifiable subtitleLabeler = null;
    @Nullable
    public AudioLabeler audioLabeler = null;
    @Nullable
    public VideoQualityLabeler videoQualityLabeler = null;
    @Nullable
    public AudioQualityLabeler audioQualityLabeler = null;
    @NonNull
    public static final Parcelable.Creator<LabelingConfig> CREATOR = (Parcelable.Creator<LabelingConfig>) new LabelingConfigCreator();

    @NonNull
    public String toString() {
        return "LabelingConfig(subtitleLabeler=" + this.subtitleLabeler + ", audioLabeler=" + this.audioLabeler + ", videoQualityLabeler=" + this.videoQualityLabeler + ", audioQualityLabeler=" + this.audioQualityLabeler + ')';
    }

    // Kotlin default-argument constructor: the labelers keep their null defaults.
    public LabelingConfig(@Nullable Identifiable subtitleLabeler, @Nullable AudioLabeler audioLabeler,
            @Nullable VideoQualityLabeler videoQualityLabeler, @Nullable AudioQualityLabeler audioQualityLabeler,
            int mask, @Nullable ConstructorMarker marker) {
    }

    public LabelingConfig() {
        // 15 is binary 1111, one bit per labeler parameter in the Kotlin default-argument
        // convention, so every labeler takes its default.
        this(null, null, null, null, 15, null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Only the null check runs; no field is written, which matches createFromParcel reading
        // nothing.
        Intrinsics.checkNotNullParameter(out, "out");
    }

    public int hashCode() {
        Identifiable subtitle = this.subtitleLabeler;
        // Each absent labeler contributes 0 at its step. A config with all four null hashes to 0.
        int result = (subtitle == null ? 0 : subtitle.hashCode()) * 31;
        AudioLabeler audio = this.audioLabeler;
        result = (result + (audio == null ? 0 : audio.hashCode())) * 31;
        VideoQualityLabeler videoQuality = this.videoQualityLabeler;
        result = (result + (videoQuality == null ? 0 : videoQuality.hashCode())) * 31;
        AudioQualityLabeler audioQuality = this.audioQualityLabeler;
        return result + (audioQuality == null ? 0 : audioQuality.hashCode());
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof LabelingConfig) {
                LabelingConfig other = (LabelingConfig) o;
                // All four labelers must match via Intrinsics.areEqual, where null equals only
                // null.
                if (Intrinsics.areEqual(this.subtitleLabeler, other.subtitleLabeler) && Intrinsics
                        .areEqual(this.audioLabeler, other.audioLabeler) && Intrinsics
                        .areEqual(this.videoQualityLabeler, other.videoQualityLabeler) && Intrinsics
                        .areEqual(this.audioQualityLabeler, other.audioQualityLabeler)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class LabelingConfigCreator implements Parcelable.Creator {
        @NonNull
        public LabelingConfig createFromParcel(@NonNull final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nothing is read from the parcel, in step with writeToParcel. Each result is a fresh
            // config whose labelers are all null.
            return new LabelingConfig(null, null, null, null, 15, null);
        }

        @NonNull
        public LabelingConfig[] newArray(final int size) {
            return new LabelingConfig[size];
        }
    }
}
