/*
 * Maps a PlayerEvent.MetadataParsed to and from a structure with two required elements: the
 * metadata object at index 0 and its type string at index 1. serialize writes them in index order.
 * deserialize accepts them in any order and marks bits 0 and 1 as each is read. It throws unless
 * both bits are set, and only then builds the event.
 */
package app.serializers;

import ads.event.PlayerEvent;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import metadata.Metadata;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class MetadataParsedSerializer implements KSerializer {
    public static final MetadataParsedSerializer INSTANCE = new MetadataParsedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor built = DescriptorFactory.create(
                "com.bitmovin.player.api.event.SourceEvent.MetadataParsed", null, 2, "metadata", false);
        // Both elements are non-optional. The bit-mask test in deserialize demands both
        // independently of these flags, so making one optional would also require changing that
        // test.
        built.addElement("type", false);
        descriptor = built;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.MetadataParsed event = (PlayerEvent.MetadataParsed) value;
        PluginGeneratedSerialDescriptor descriptor = MetadataParsedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // ContextualSerializer resolves the Metadata serializer from the format's serializers
        // module when encoding runs, so that format needs one registered for Metadata.
        output.encodeSerializableElement(descriptor, 0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]),
                event.metadata);

        // The type is written as a plain string element, which matches decodeStringElement at
        // index 1 in deserialize.
        output.encodeStringElement(descriptor, 1, event.type);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = MetadataParsedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        int index = 0;
        Metadata metadata = null;
        String type = null;
        while (reading) {
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    metadata = input.decodeSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Metadata.class), null,
                                    new KSerializer[0]),
                            metadata
                    );
                    index |= 1;
                    break;
                case 1:
                    // A repeated index 1 simply overwrites the earlier type string.
                    type = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        // For example, input with only the type gives index 2, 2 & 3 is 2, and the missing-field
        // exception is thrown. Metadata plus type gives 3 and passes.
        if (3 != (index & 3)) {
            PluginExceptionsKt.throwMissingFieldException(index, 3, descriptor);
        }
        return new PlayerEvent.MetadataParsed(metadata, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
