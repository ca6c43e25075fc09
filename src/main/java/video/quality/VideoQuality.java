/*
 * Immutable description of one video track: id, label, bitrate, codec, frame rate and size. The id
 * is required, while label and codec may be null. Equality and hashing cover all seven fields, so
 * two instances with the same values act as the same map key.
 */
package video.quality;

import app.media.model.MediaTrackDescriptor;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

public final class VideoQuality implements MediaTrackDescriptor {
    public final String id;
    public final String label;
    public final int bitrate;
    public final String codec;
    public final float frameRate;
    public final int width;
    public final int height;

    public VideoQuality(String id, String label, int bitrate, String codec, float frameRate, int width, int height) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.codec = codec;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null label or codec
     * contributes 0. frameRate passes through a_2.c together with the running result before width
     * and height are added.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        String label = this.label;
        result = ((result + (label == null ? 0 : label.hashCode())) * 31 + this.bitrate) * 31;
        String codec = this.codec;
        result = (result + (codec != null ? codec.hashCode() : 0)) * 31;
        return (androidx.appcompat.graphics.drawable.a_2.c(this.frameRate, result, 31) + this.width) * 31 + this.height;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("VideoQuality(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", codec=");
        builder.append(this.codec);
        builder.append(", frameRate=");
        builder.append(this.frameRate);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        return androidx.core.graphics.a_2.c(builder, this.height, ')');
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * The interface's scheme id slot returns the label, which may be null.
     */
    @Override
    public String getSchemeIdUri() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoQuality)) {
            return false;
        }
        VideoQuality videoQuality = (VideoQuality) other;
        if (!Intrinsics.areEqual(this.id, videoQuality.id)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two null labels or two null codecs count as
        // equal.
        if (!Intrinsics.areEqual(this.label, videoQuality.label)) {
            return false;
        }
        if (this.bitrate != videoQuality.bitrate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codec, videoQuality.codec)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return Float.compare(this.frameRate, videoQuality.frameRate) == 0 && this.width == videoQuality.width && this.height == videoQuality.height;
    }
}
