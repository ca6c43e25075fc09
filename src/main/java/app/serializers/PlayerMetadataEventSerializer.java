/*
 * Encodes and decodes a PlaybackEvent.Metadata as a two-element structure: element 0 carries its
 * metadata through a contextual Metadata serializer, and element 1 carries its type string.
 * deserialize collects both elements in any order and rebuilds the event only when both were
 * present.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import metadata.Metadata;

import kotlinx.serialization.UnknownFieldException;

public final class PlayerMetadataEventSerializer implements KSerializer {
    public static final PlayerMetadataEventSerializer INSTANCE = new PlayerMetadataEventSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2, "metadata", false);

    static {
        // Adds type as the second element, index 1, which serialize and deserialize use for
        // metadata.type.
        descriptor.addElement("type", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackEvent.Metadata metadata = (PlaybackEvent.Metadata) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadata, "value");
        PluginGeneratedSerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        // A new contextual serializer is created on each call. The Metadata serializer comes from
        // the encoder's serializers module, so encoding fails if none is registered there.
        output.encodeSerializableElement(serialDescr, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadata.metadata);
        output.encodeStringElement(serialDescr, 1, metadata.type);
        output.endStructure(serialDescr);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescr = descriptor;
        CompositeDecoder output = decoder.beginStructure(serialDescr);
        output.decodeSequentially();
        int index = 1;
        Metadata metadata = null;
        String string = null;
        int n = 0;
        // Reads element indexes until -1; bit 0x1 marks metadata and bit 0x2 marks type.
        while (index != 0) {
            final int elementIndex = output.decodeElementIndex(serialDescr);
            switch (elementIndex) {
                case -1: {
                    index = 0;
                    continue;
                }
                case 0: {
                    metadata = (Metadata) output.decodeSerializableElement(serialDescr, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadata);
                    n |= 0x1;
                    continue;
                }
                case 1: {
                    string = output.decodeStringElement(serialDescr, 1);
                    n |= 0x2;
                    continue;
                }
                default: {
                    // An unknown index aborts decoding.
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        output.endStructure(serialDescr);
        // Both elements are required, giving mask 3. For example, input with only type gives n =
        // 2, and 2 & 3 = 2 differs from 3, so throwMissingFields is called.
        final int requiredFields = 3;
        if (requiredFields != (n & requiredFields)) {
            AdUtils.throwMissingFields(n, requiredFields, serialDescr);
            // Should the helper return, this still ends decoding with a NullPointerException, so a
            // half-filled event is never built.
            throw null;
        }
        return new PlaybackEvent.Metadata(metadata, string);

    }
}
