/*
 * Writes a license error as a bare integer, its code, under a primitive INT descriptor, so the
 * error appears in output as a number rather than a structure. Reading is not supported:
 * deserialize always throws a serialization exception that carries a fixed message.
 */
package app.serializers;

import app.error.LicenseError;
import app.media.SerialDescriptors;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class PlayerErrorCodeSerializer implements KSerializer<LicenseError> {
    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptors.primitiveDescriptor("PlayerErrorCode", PrimitiveKind.INT.INSTANCE);

    @Override
    public LicenseError deserialize(Decoder decoder) {
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserialization of PlayerErrorCode not implemented");
    }

    @Override
    public void serialize(Encoder encoder, LicenseError value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the code field is written, with no enclosing structure, so decoders of this output
        // see a plain int.
        encoder.encodeInt(value.code);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
