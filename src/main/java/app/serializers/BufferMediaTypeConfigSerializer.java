/*
 * Converts a BufferMediaTypeConfig to and from a structure with one optional double element,
 * forwardDuration, whose default is 50.0. serialize leaves the element out when it equals that
 * default. deserialize puts 50.0 back whenever the element was absent, so both directions agree on
 * the value even when the output omits it.
 */
package app.serializers;

import app.buffer.BufferMediaTypeConfig;
import kotlin.KotlinNothingValueException;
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

public final class BufferMediaTypeConfigSerializer implements KSerializer {
    public static final BufferMediaTypeConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BufferMediaTypeConfigSerializer bufferMediaTypeConfigSerializer = new BufferMediaTypeConfigSerializer();
        INSTANCE = bufferMediaTypeConfigSerializer;
        descriptor = SerialDescriptorFactory.create(
                "com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BufferMediaTypeConfig value = (BufferMediaTypeConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The default value of 50.0 is only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || Double.compare(value.forwardDuration, 50.0) != 0) {
            output.encodeDoubleElement(serialDesc, 0, value.forwardDuration);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        boolean notDone = true;
        int seen = 0;
        // This is only a placeholder; the default is applied after the loop, once it is known
        // whether the element was read.
        double forwardDuration = 0.0;

        input.decodeSequentially();

        while (notDone) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    forwardDuration = input.decodeDoubleElement(serialDesc, 0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b0, serialDesc);
            throw new KotlinNothingValueException();
        }

        // With input {}, seen stays 0 and forwardDuration becomes 50.0; with forwardDuration set
        // to 30, bit 0 is set and 30 is kept.
        if ((seen & 1) == 0) {
            forwardDuration = 50.0d;
        }

        return new BufferMediaTypeConfig(forwardDuration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
