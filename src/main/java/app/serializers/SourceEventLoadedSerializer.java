/*
 * Converts a source-loaded player event to and from a one-element structure that holds only its
 * source. The source is written and read through a contextual serializer. It uses the serializer
 * registered for Source in the format's serializers module when one exists, and otherwise falls
 * back to polymorphic serialization of Source. Decoding requires that element; a structure without
 * it ends with the missing-fields helper instead of an event.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.ads.AdUtils;
import app.source.Source;

import java.lang.annotation.Annotation;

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

public final class SourceEventLoadedSerializer implements KSerializer<PlayerEvent.Loaded> {
    public static final SourceEventLoadedSerializer INSTANCE = new SourceEventLoadedSerializer();
    /**
     * The descriptor has a single required element named source.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = DescriptorHelper.create("com.bitmovin.player.api.event.SourceEvent.Loaded", null, 1, "source", false);

    @Override
    public PlayerEvent.Loaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        Object source = null;
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            if (-1 == index) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A new contextual serializer is built on each occurrence. The earlier value is
                // supplied as previousValue in case the element repeats.
                source = input.decodeSerializableElement(serialDesc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
                mask |= 1;
            }
        }
        input.endStructure(serialDesc);
        // Example: an empty structure leaves mask 0, and 0 & 1 = 0, so no event is created and the
        // helper receives mask 0 with expected 1.
        if (1 == (mask & 1)) {
            return new PlayerEvent.Loaded((Source) source);
        }
        AdUtils.throwMissingFields(mask, 1, serialDesc);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Loaded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // This must use the same contextual-then-polymorphic serializer as deserialize, so that
        // written output is read back through the same module lookup.
        output.encodeSerializableElement(serialDesc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), value.source);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
