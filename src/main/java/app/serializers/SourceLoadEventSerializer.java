/*
 * Encodes a source Load event as a one-element structure holding the event's Source, and decodes
 * it back. The source goes through a contextual serializer with a polymorphic fallback. The
 * format's serializers module is consulted for Source first; if it has no entry, the value is
 * handled polymorphically by its subtype. The element is required, so decoding input that lacks it
 * does not build an event.
 */
package app.serializers;

import app.ads.AdUtils;
import app.source.Source;
import ads.event.PlayerEvent;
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

/**
 * A serializer for the [PlayerEvent.Load].
 */
public final class SourceLoadEventSerializer implements KSerializer {

    public static final SourceLoadEventSerializer INSTANCE = new SourceLoadEventSerializer();

    /**
     * One element named source at index 0, marked not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.Load", null, 1, "source", false);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.Load load = (PlayerEvent.Load) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(load, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Always written. The serializer built here must match the one in deserialize so that
        // encoded data decodes back to the same Source.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), load.source);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        Object obj = null;
        // i gets bit 1 once index 0 is read.
        int i = 0;
        boolean z = true;
        while (z) {
            // Ends at -1; any index other than 0 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), obj);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: a structure with no elements leaves i = 0, so no Load is built and the
        // missing-field call below runs.
        if ((i & 1) != 0) {
            return new PlayerEvent.Load((Source) obj);
        }
        AdUtils.throwMissingFields(i, 1, pluginGeneratedSerialDescriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
