/*
 * Encodes a DrmError as a single string, its code field, under a primitive string descriptor named
 * OfflineWarningCode; decoding is not supported.
 */
package app.serializers;

import app.media.SerialDescriptors;
import app.error.DrmError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class OfflineWarningCodeSerializer implements KSerializer {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptors.checkSerialNameUnique("OfflineWarningCode", PrimitiveKind.STRING.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        // Always throws, so any attempt to read this type back fails with a serialization
        // exception carrying this message.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserialization of OfflineWarningCode not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DrmError drmError = (DrmError) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(drmError, "value");
        // Only the code is written; any other state of the DrmError is dropped.
        encoder.encodeString(drmError.code);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
