/*
 * Writes a media error value as a single integer, its code, under a primitive INT descriptor named
 * for source warning codes. Reading the value back is not supported: deserialize always throws a
 * serialization exception with a fixed message instead of decoding.
 */
package app.serializers;

import app.error.MediaError2;
import app.media.SerialDescriptors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class SourceWarningCodeSerializer implements KSerializer<MediaError2> {
    public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptors.primitiveDescriptor("SourceWarningCode", PrimitiveKind.INT.INSTANCE);

    @Override
    public MediaError2 deserialize(Decoder decoder) {
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserialization of SourceWarningCode not implemented");
    }

    @Override
    public void serialize(Encoder encoder, MediaError2 value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only code is written, with no surrounding structure, so the output is a bare number.
        encoder.encodeInt(value.code);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
