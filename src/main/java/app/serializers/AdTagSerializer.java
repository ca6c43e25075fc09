/*
 * Reads and writes an AdTag as a two-element structure, with url as a string at index 0 and type
 * as an AdType enum at index 1, through the one static descriptor. deserialize takes elements in
 * whatever order the decoder reports them and notes each in a bit mask. It builds the AdTag only
 * when both bits are set. serialize always writes both elements in index order.
 */
package app.serializers;

import advertising.AdTag;
import advertising.AdType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

/**
 * Stateless singleton reached through INSTANCE; the static descriptor is shared by getDescriptor,
 * deserialize and serialize.
 */
public final class AdTagSerializer implements KSerializer {
    public static final AdTagSerializer INSTANCE = new AdTagSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AdTagSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        Object type = null;
        boolean reading = true;
        // Bit 1 marks url and bit 2 marks type. If only url arrives, seen is 1, and 1 & 3 is 1
        // rather than 3, so the missing-field exception is thrown for type.
        int seen = 0;
        String url = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // A new EnumSerializer over all AdType constants is built on each call; index 1
                // must match the order of elements added in the static block.
                type = input.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("com.bitmovin.player.api.advertising.AdTagType", AdType.values()), type);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        if (3 == (seen & 3)) {
            return new AdTag(url, (AdType) type);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdTag adTag = (AdTag) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adTag, "value");
        PluginGeneratedSerialDescriptor descriptor = AdTagSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, adTag.url);
        output.encodeSerializableElement(descriptor, 1, new EnumSerializer<>("com.bitmovin.player.api.advertising.AdTagType", AdType.values()), adTag.type);
        output.endStructure(descriptor);
    }

    static {
        // Indices follow the order of elements: url is given here as the first and type is added
        // next, so it is index 1. false marks both as required, which deserialize enforces with
        // mask 3.
        PluginGeneratedSerialDescriptor descriptor2 = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.advertising.AdTag", null, 2, "url", false);
        descriptor2.addElement("type", false);
        descriptor = descriptor2;
    }
}
