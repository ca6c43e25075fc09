/*
 * Converts a PlayerEvent.Error to and from a two-element structure. The code element is delegated
 * to SourceErrorCodeSerializer, and the message is written as a plain string. Decoding collects
 * both elements in any order, tracks them in a bitmask, and builds the event only when both were
 * seen.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.error.DrmSessionError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes PlayerEvent.Error as two required elements: code at index 0 and message at index 1.
 */
public final class SourceErrorSerializer implements KSerializer {
    public static final SourceErrorSerializer INSTANCE = new SourceErrorSerializer();
    /**
     * Assigned in the static block at the end of the class, which names the structure and declares
     * both elements non-optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.Error error = (PlayerEvent.Error) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(error, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // code is written through SourceErrorCodeSerializer, and deserialize reads it back at
        // index 0 with the same serializer.
        output.encodeSerializableElement(serialDescriptor, 0, SourceErrorCodeSerializer.INSTANCE, error.code);
        output.encodeStringElement(serialDescriptor, 1, error.message);
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        Object code = null;
        boolean running = true;
        String message = null;
        // Bit 1 marks code and bit 2 marks message, so a value of 3 means both arrived.
        int seen = 0;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                code = input.decodeSerializableElement(serialDescriptor, 0, SourceErrorCodeSerializer.INSTANCE, code);
                seen |= 1;
            } else if (index == 1) {
                message = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Both code and message are required.
        if (3 == (seen & 3)) {
            // The decoded code comes back as Object and is cast to DrmSessionError; the third
            // constructor argument is passed as null.
            return new PlayerEvent.Error((DrmSessionError) code, message, null);
        }
        // Example: input with only message gives seen = 2, and 2 & 3 != 3, so
        // throwMissingFieldException reports code as missing against the expected mask 3.
        PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
        throw null;
    }

    static {
        // DescriptorHelper.create receives the serial name, the element count 2 and the first
        // element, code, marked required; message is then added as element 1.
        PluginGeneratedSerialDescriptor serialDescriptor = DescriptorHelper.create("com.bitmovin.player.api.event.SourceEvent.Error", null, 2, "code", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }
}
