/*
 * An immutable description of one audio rendition, exposed through MediaTrackDescriptor with id as
 * its id.
 */
package audio.quality;

import app.media.model.MediaTrackDescriptor;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

/**
 * Value type describing one audio rendition. Equality and hashing cover all four fields.
 */
public final class AudioQuality implements MediaTrackDescriptor {
    public final String id;
    public final String label;
    public final int bitrate;
    public final String codec;

    /**
     * Only id is checked for null. Label and codec may be null and count as 0 in hashCode.
     */
    public AudioQuality(String id, String label, int bitrate, String codec) {
        // A null id throws at once, so getId, equals and hashCode can rely on a non-null id.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.codec = codec;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 31 + hash. Example: id hash 1, null label, bitrate 2
        // and null codec give ((31 + 0) * 31 + 2) * 31 + 0 = 29853.
        int result = this.id.hashCode() * 31;
        String label = this.label;
        result = ((result + (label == null ? 0 : label.hashCode())) * 31 + this.bitrate) * 31;
        String codec = this.codec;
        return result + (codec != null ? codec.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("AudioQuality(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", codec=");
        builder.append(this.codec);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getSchemeIdUri() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        // The comparison uses the same four fields that hashCode mixes in, with null-aware
        // equality for the strings. So equal qualities always hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioQuality)) {
            return false;
        }
        AudioQuality audioQuality = (AudioQuality) other;
        return Intrinsics.areEqual(this.id, audioQuality.id) && Intrinsics.areEqual(this.label, audioQuality.label)
                && this.bitrate == audioQuality.bitrate && Intrinsics.areEqual(this.codec, audioQuality.codec);
    }
}
