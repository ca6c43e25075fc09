/*
 * Converts PlaybackEvent.AdManifestLoad to and from a two-field structure. adConfig sits at index
 * 0, is required and is typed as Skippable. adBreak sits at index 1, is optional and is typed as
 * Creative. Both fields go through contextual serializers, so a serializer registered for the
 * class in the serializers module wins over the polymorphic fallback given here. Decoding accepts
 * fields in any order, records which ones arrived in a bitmask and checks that mask before
 * building the event. Encoding always writes adConfig and writes adBreak only when needed.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import app.ads.AdUtils;
import advertising.Creative;
import advertising.Skippable;
import ads.event.PlaybackEvent;
import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdManifestLoadSerializer implements KSerializer {
    public static final AdManifestLoadSerializer INSTANCE = new AdManifestLoadSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor gets the serial name, an element count of 2, and adConfig as element 0
        // with optional false. adBreak is then added as element 1 with optional true, and these
        // indices are the ones deserialize and serialize branch on.
        PluginGeneratedSerialDescriptor createDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2, "adConfig", false);
        createDescriptor.addElement("adBreak", true);
        descriptor = createDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        Object obj = null;
        Object obj2 = null;
        // Bitmask of fields seen: bit value 1 for adConfig, 2 for adBreak.
        int i = 0;
        while (z) {
            // Returns -1 once the structure has no more fields, which ends the loop; any index
            // other than 0 or 1 is rejected as an unknown field.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The Creative fallback is wrapped by CoroutineLauncher.nullable so an
                    // explicit null adBreak is accepted. The earlier obj2 is passed back in, so a
                    // repeated key is decoded with the previous value available.
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new KSerializer[0]), obj2);
                    i |= 2;
                } else {
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new Annotation[0]), new KSerializer[0]), obj);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Only adConfig is required. Example: input holding just adBreak leaves i = 2, and 2 & 1 =
        // 0, so the missing-field error is raised. Input holding just adConfig gives i = 1 and
        // passes, and adBreak is then set to null below.
        if (!(1 == (i & 1))) {
            AdUtils.throwMissingFields(i, 1, pluginGeneratedSerialDescriptor);
            // If the helper ever returns, throw null raises a NullPointerException, so the event
            // is never built without adConfig.
            throw null;
        }
        // adBreak is optional and defaults to null
        if ((i & 2) == 0) {
            obj2 = null;
        }
        return new PlaybackEvent.AdManifestLoad((Skippable) obj, (Creative) obj2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.AdManifestLoad adManifestLoad = (PlaybackEvent.AdManifestLoad) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adManifestLoad, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new Annotation[0]), new KSerializer[0]), adManifestLoad.adConfig);
        // A null adBreak is left out unless the format asks for default values to be encoded; a
        // non-null adBreak is always written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || adManifestLoad.adBreak != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new KSerializer[0]), adManifestLoad.adBreak);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
