/*
 * Converts PlaybackOptions to and from a structure of five elements, all optional. serialize
 * writes an element only when the format asks for defaults or the value differs from its default.
 * deserialize records which indices arrived in a bitmask, so that absent ones get those same
 * defaults. The defaults must stay in step between the two methods: null for startPosition,
 * Integer.MAX_VALUE for priority, true for autoPlay and muted, and null for config. Both methods
 * address elements by the index order fixed in the static block.
 */
package app.serializers;

import app.ads.AdUtils;
import app.media.model.PlaybackOptions;
import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import video.quality.VideoQuality;

/**
 * A serializer for the [PlaybackOptions].
 */
public final class AdaptationConfigSerializer implements KSerializer {

    /**
     * Shared instance; the class keeps only static fields, so one object serves every call.
     */
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element names, in the order they are added, become indices 0 to 4. serialize and
        // deserialize hard-code those indices, so reordering or inserting a name here changes
        // which field each index carries. The true flag marks each element optional, so a decoder
        // may find it absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.media.AdaptationConfig", null, 5, "initialBandwidthEstimateOverride", true);
        pluginGeneratedSerialDescriptor.addElement("maxSelectableVideoBitrate", true);
        pluginGeneratedSerialDescriptor.addElement("allowRebuffering", true);
        pluginGeneratedSerialDescriptor.addElement("preload", true);
        pluginGeneratedSerialDescriptor.addElement("videoAdaptation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackOptions playbackOptions = (PlaybackOptions) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playbackOptions, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = false;
        // startPosition is written when it is non-null; a null value is skipped unless the format
        // asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || playbackOptions.startPosition != null) {
            z = true;
        }
        if (z) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer) LongSerializer.INSTANCE, (Object) playbackOptions.startPosition);
        }
        z = false;
        // priority counts as default at Integer.MAX_VALUE, the same value deserialize substitutes
        // when index 1 is absent.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || playbackOptions.priority != Integer.MAX_VALUE) {
            z = true;
        }
        if (z) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, playbackOptions.priority);
        }
        z = false;
        // autoPlay and muted both default to true, so only a false value is written unless
        // defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !playbackOptions.autoPlay) {
            z = true;
        }
        if (z) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, playbackOptions.autoPlay);
        }
        z = false;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !playbackOptions.muted) {
            z = true;
        }
        if (z) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, playbackOptions.muted);
        }
        z = false;
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || playbackOptions.config != null) {
            z = true;
        }
        if (z) {
            // config goes through a polymorphic serializer for VideoQuality, so its concrete
            // subtype decides how it is written.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), new Annotation[0]), playbackOptions.config);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long l;
        int i2;
        boolean z;
        boolean z2;
        VideoQuality videoQuality;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z3 = true;
        l = null;
        boolean z4 = false;
        videoQuality = null;
        boolean z5 = false;
        // Bit n of i is set when index n is read. The checks after the loop use it to tell an
        // absent element from one decoded as zero, false or null.
        int i = 0;
        i2 = 0;
        while (z3) {
            // The loop ends at -1, the library's marker for no more elements; any index above 4
            // raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z3 = false;
            } else if (decodeElementIndex == 0) {
                l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) LongSerializer.INSTANCE, (Object) l);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // Index 2 lands in z5 and index 3 in z4. They become the third and fourth
                // constructor arguments respectively.
                z5 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                z4 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                videoQuality = (VideoQuality) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), new Annotation[0]), videoQuality);
                i |= 16;
            }
        }
        z2 = z4;
        z = z5;
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Defaults are filled in here. Example: input carrying only index 1 with value 5 leaves i
        // = 2, giving PlaybackOptions(null, 5, true, true) with config untouched.
        if ((i & 0) == 0) {
            Long l3 = (i & 1) == 0 ? null : l;
            int i4 = (i & 2) == 0 ? Integer.MAX_VALUE : i2;
            if ((i & 4) == 0) {
                z = true;
            }
            if ((i & 8) == 0) {
                z2 = true;
            }
            PlaybackOptions playbackOptions = new PlaybackOptions(l3, i4, z, z2);
            // config is assigned after construction and only when index 4 was read, so an absent
            // element keeps whatever the constructor set.
            if ((i & 16) != 0) {
                playbackOptions.config = videoQuality;
            }
            return playbackOptions;
        }
        AdUtils.throwMissingFields(i, 0, pluginGeneratedSerialDescriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
