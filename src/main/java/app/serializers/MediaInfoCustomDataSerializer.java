/*
 * Converts MediaInfoCustomData to and from a kotlinx.serialization structure of three elements at
 * indices 0, 1 and 2. CafDrmConfigSerializer handles the DRM config. The metadata map and the
 * source options use the serializers that MediaInfoCustomData keeps in $childSerializers at slots
 * 1 and 2. Decoding collects the elements into locals and records each one seen in a bit mask. It
 * builds the object only once all three bits are set.
 */
package app.serializers;

import app.ads.AdUtils;
import app.media.drm.CafDrmConfig;
import app.media.drm.CafSourceOptions;
import app.media.drm.MediaInfoCustomData;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes the custom data of a cast media item: the DRM config (or null), the source's headers (or
 * null) and the source options, in that order. All three are always written and must be present
 * when decoding.
 */
public final class MediaInfoCustomDataSerializer implements KSerializer<MediaInfoCustomData> {
    public static final MediaInfoCustomDataSerializer INSTANCE = new MediaInfoCustomDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The index order is drm 0, metadata 1, options 2, and both methods rely on it. The
        // element count of 3 must cover all three registrations.
        PluginGeneratedSerialDescriptor serialDesc = DescriptorHelper.create("com.bitmovin.player.casting.data.caf.MediaInfoCustomData", null, 3, "drm", false);
        serialDesc.addElement("metadata", false);
        serialDesc.addElement("options", false);
        descriptor = serialDesc;
    }

    @Override
    public MediaInfoCustomData deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        KSerializer[] children = MediaInfoCustomData.$childSerializers;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // These locals start null and are passed back as the previous value whenever the same
        // element is decoded again.
        CafDrmConfig drm = null;
        Map<String, String> metadata = null;
        CafSourceOptions options = null;
        int mask = 0;
        for (int index = input.decodeElementIndex(serialDesc); index != -1; index = input.decodeElementIndex(serialDesc)) {
            if (index == 0) {
                drm = (CafDrmConfig) input.decodeNullableSerializableElement(serialDesc, 0, CafDrmConfigSerializer.INSTANCE, drm);
            } else if (index == 1) {
                // A metadata element that is present but null still sets bit 1. So a required
                // element here means the key must appear, not that the map is non-null.
                metadata = (Map<String, String>) input.decodeNullableSerializableElement(serialDesc, 1, children[1], metadata);
            } else if (index == 2) {
                options = (CafSourceOptions) input.decodeSerializableElement(serialDesc, 2, children[2], options);
            } else {
                throw new UnknownFieldException(index);
            }
            // Bit i marks index i as seen. For example, reading only drm and options leaves mask =
            // 1 | 4 = 5.
            mask |= 1 << index;
        }
        input.endStructure(serialDesc);
        // Only the low three bits count. With mask 5, 5 & 7 is 5, not 7, so the missing metadata
        // element goes to AdUtils.throwMissingFields instead of building an object.
        if (7 == (mask & 7)) {
            return new MediaInfoCustomData(drm, metadata, options);
        }
        AdUtils.throwMissingFields(mask, 7, serialDesc);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, MediaInfoCustomData value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 0, CafDrmConfigSerializer.INSTANCE, value.drm);
        output.encodeNullableSerializableElement(serialDesc, 1, MediaInfoCustomData.$childSerializers[1], value.metadata);
        // options goes through the non-nullable call, which matches decodeSerializableElement on
        // the read side. drm and metadata use the nullable form on both sides.
        output.encodeSerializableElement(serialDesc, 2, MediaInfoCustomData.$childSerializers[2], value.options);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
