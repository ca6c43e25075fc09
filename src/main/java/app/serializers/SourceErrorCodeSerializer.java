/*
 * Writes a DrmSessionError as its integer code under a primitive INT descriptor named
 * "SourceErrorCode"; reading it back always throws.
 */
package app.serializers;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.media.SerialDescriptors;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.error.DrmSessionError;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class SourceErrorCodeSerializer implements KSerializer<DrmSessionError> {
    public static final PrimitiveSerialDescriptor descriptor;
    public static final SourceErrorCodeSerializer INSTANCE;
    static {
        SourceErrorCodeSerializer __ = new SourceErrorCodeSerializer();
        INSTANCE = __;
        // The INT kind must match serialize, which writes a single int and no structure.
        descriptor = (PrimitiveSerialDescriptor)SerialDescriptors.checkSerialNameUnique("SourceErrorCode", PrimitiveKind.INT.INSTANCE);
    }

    public SourceErrorCodeSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public DrmSessionError deserialize(Decoder decoder) {
        // Every call throws a serialization exception, so only the encoding direction works.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserialization of SourceErrorCode not implemented");
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, DrmSessionError value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the numeric code is written; the rest of the error is left out.
        encoder.encodeInt(value.code);
    }
}
