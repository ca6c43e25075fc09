/*
 * Serializable payload that bundles an optional CafDrmConfig, an optional string metadata map and
 * a required CafSourceOptions. Equality and hashing treat the two nullable fields as 0 or
 * null-equal when absent. The static table supplies explicit serializers for the metadata map and
 * the options object.
 */
package app.media.drm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import serialcore.ClassSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

@Serializable
public final class MediaInfoCustomData {
    @Nullable
    public final CafDrmConfig drm;
    @Nullable
    public final Map<String, String> metadata;
    @NonNull
    public final CafSourceOptions options;
    @NonNull
    public static final KSerializer<Object>[] $childSerializers;

    @NonNull
    public String toString() {
        return "MediaInfoCustomData(drm=" + this.drm + ", metadata=" + this.metadata + ", options=" + this.options
                + ')';
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof MediaInfoCustomData) {
                MediaInfoCustomData other = (MediaInfoCustomData) o;
                // Intrinsics.areEqual counts two null drm values, or two null metadata maps, as a
                // match. A config with no DRM therefore equals another with no DRM when the rest
                // agree.
                if (Intrinsics.areEqual(this.drm, other.drm) && Intrinsics.areEqual(this.metadata, other.metadata) && Intrinsics
                        .areEqual(this.options, other.options)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // An absent drm or metadata contributes 0. For example, with both absent the result is
        // options.hashCode(), because 0*31 is 0 and (0+0)*31 is 0.
        int result = (this.drm == null ? 0 : this.drm.hashCode()) * 31;
        Map<String, String> metadata = this.metadata;
        return (result + (metadata == null ? 0 : metadata.hashCode())) * 31 + this.options.hashCode();
    }

    public MediaInfoCustomData(@Nullable CafDrmConfig drm, @Nullable Map<String, String> metadata, @NonNull CafSourceOptions options) {
        super();
        this.drm = drm;
        this.metadata = metadata;
        this.options = options;
    }

    static {
        // Slot 0 (drm) stays null. Slot 1 gets a String-to-String map serializer and slot 2 a
        // ClassSerializer for CafSourceOptions, so the array lines up with the field order drm,
        // metadata, options.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = null;
        serializers[1] = new LinkedHashMapSerializer((KSerializer) stringSerializer, (KSerializer) StringSerializer.INSTANCE);
        // The ClassSerializer is built from CafSourceOptions' Kotlin class, obtained through
        // Reflection, with an empty serializer array.
        serializers[2] = new ClassSerializer(Reflection.getOrCreateKotlinClass(CafSourceOptions.class), null,
                new KSerializer[0]);
        $childSerializers = serializers;
    }
}
