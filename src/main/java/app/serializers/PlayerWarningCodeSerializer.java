/*
 * Writes a PlaybackError as a bare integer, its code, under a primitive INT descriptor named
 * "PlayerWarningCode". There is no read path, since deserialize always throws a serialization
 * exception.
 */
package app.serializers;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.media.SerialDescriptors;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.error.PlaybackError;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class PlayerWarningCodeSerializer implements KSerializer<PlaybackError> {
    public static final PrimitiveSerialDescriptor descriptor;
    public static final PlayerWarningCodeSerializer INSTANCE;
    static {
        // The instance is created before the descriptor is set, and neither depends on the other.
        PlayerWarningCodeSerializer __ = new PlayerWarningCodeSerializer();
        INSTANCE = __;
        descriptor = (PrimitiveSerialDescriptor)SerialDescriptors.checkSerialNameUnique("PlayerWarningCode", PrimitiveKind.INT.INSTANCE);
    }

    public PlayerWarningCodeSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public PlaybackError deserialize(Decoder decoder) {
        // Every call throws, so this serializer works only in the encoding direction.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserialization of PlayerWarningCode not implemented");
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, PlaybackError value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only code is written, and any other state on the error is left out of the output.
        encoder.encodeInt(value.code);
    }
}
