/*
 * Converts VastCreative to and from a three-field structure of id, adId and universalAdId, in that
 * index order. All three values are nullable, yet none is marked optional. Encoding therefore
 * writes each one, explicit nulls included, and decoding demands that each key be present. The two
 * strings use StringSerializer, while universalAdId goes through a contextual serializer with no
 * fallback, so the serializers module in use must provide one for UniversalAdId.
 */
package app.serializers;

import app.ads.AdUtils;
import vast.UniversalAdId;
import vast.VastCreative;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreativeSerializer implements KSerializer {
    public static final CreativeSerializer INSTANCE = new CreativeSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor createDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.advertising.vast.Creative", null, 3, "id", false);
        createDescriptor.addElement("adId", false);
        createDescriptor.addElement("universalAdId", false);
        descriptor = createDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        // Bitmask of fields seen: 1 for id, 2 for adId, 4 for universalAdId.
        int i = 0;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Passing null as the fallback means the UniversalAdId serializer is
                        // looked up only in the serializers module.
                        obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(UniversalAdId.class), null, new KSerializer[0]), obj);
                        i |= 4;
                    } else {
                        obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj2);
                        i |= 2;
                    }
                } else {
                    obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj3);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // All three bits are required even though the values may be null. Example: input with id
        // and adId but no universalAdId key gives i = 3, and 3 & 7 = 3 differs from 7, so decoding
        // fails. An explicit universalAdId of null gives i = 7 and passes.
        if (!(7 == (i & 7))) {
            AdUtils.throwMissingFields(i, 7, pluginGeneratedSerialDescriptor);
            // Reached only if the helper returns; throw null then raises a NullPointerException,
            // so no VastCreative is built with a field missing.
            throw null;
        }
        // Decoded values go to the constructor in the order id, adId, universalAdId, which is
        // obj3, obj2, obj.
        return new VastCreative((String) obj3, (String) obj2, (UniversalAdId) obj);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        VastCreative vastCreative = (VastCreative) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vastCreative, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Nulls are written as explicit nulls rather than skipped, matching the decoder's rule
        // that every key must be present.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, vastCreative.id);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, vastCreative.adId);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(UniversalAdId.class), null, new KSerializer[0]), vastCreative.universalAdId);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
