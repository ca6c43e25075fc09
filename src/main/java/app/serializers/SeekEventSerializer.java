/*
 * Encodes a seek event as two elements, the position sought from and the position sought to, and
 * decodes it back. Both elements use a contextual serializer with no fallback, so the SeekPosition
 * serializer must come from the format's serializers module at runtime. Decoding reads the
 * elements in any order, notes each one in a two-bit mask, and builds the event only when both
 * were seen.
 */
package app.serializers;

import app.ads.AdUtils;
import app.analytics.SeekPosition;
import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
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

public final class SeekEventSerializer
        implements KSerializer<PlaybackEvent.Seek> {
    public static final SeekEventSerializer INSTANCE = new SeekEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public SeekEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.Seek seek) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seek, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A new ContextualSerializer is created for each element; with null as fallback, encoding
        // fails with a SerializationException when the module has no serializer registered for
        // SeekPosition.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), seek.from);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), seek.to);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public PlaybackEvent.Seek deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // sequential decoding is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        // The locals hold the positions until the loop ends; bit 1 marks from and bit 2 marks to.
        Object to = null;
        Object from = null;
        boolean decoding = true;
        int mask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    from = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), from);
                    mask |= 1;
                    break;
                case 1:
                    to = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), null, new KSerializer[0]), to);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Both elements are required, so the full mask is 3. Example: input with only to gives
        // mask 2, and 2 & 3 = 2, not 3, so the missing-field report is raised. The throw null ends
        // the branch if that call returns.
        if (3 != (mask & 3)) {
            AdUtils.throwMissingFields(mask, 3, serialDescriptor);
            throw null;
        }

        // Passing the mask check means both locals were assigned by the decoder before they are
        // cast here.
        return new PlaybackEvent.Seek((SeekPosition) from, (SeekPosition) to);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new hr.c1_2("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2);
        // Neither element is optional, which matches the required mask 3 in deserialize; marking
        // one optional would also require changing that mask.
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }
}
