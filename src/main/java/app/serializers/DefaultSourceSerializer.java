/*
 * Writes a PlayerImpl by turning it into a SourceSurrogate and handing that to the surrogate's
 * serializer; reading back always throws. The descriptor is the surrogate's own, so the reported
 * schema matches what serialize writes.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import app.player2.PlayerImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class DefaultSourceSerializer implements KSerializer {
    public static final DefaultSourceSerializer INSTANCE = new DefaultSourceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Always throws the exception that DecoderSelector.createSerializationException returns,
        // built from the decoder, its parameter name and the message.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing DefaultSource not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerImpl source = (PlayerImpl) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(source, "value");
        // written through the surrogate form
        SourceSurrogate surrogate = new SourceSurrogate(source.playerId, source.config);
        SourceSurrogate.Companion companion = SourceSurrogate.Companion;
        // The value is encoded as a whole through the surrogate serializer, so its structure and
        // element names apply.
        encoder.encodeSerializableValue(SourceSurrogate.SourceSurrogateSerializer.INSTANCE, surrogate);
    }

    static {
        SourceSurrogate.Companion companion = SourceSurrogate.Companion;
        SourceSurrogate.SourceSurrogateSerializer sourceSurrogateSerializer = SourceSurrogate.SourceSurrogateSerializer.INSTANCE;
        // Using the surrogate's descriptor keeps getDescriptor consistent with serialize, which
        // encodes the surrogate.
        descriptor = SourceSurrogate.SourceSurrogateSerializer.descriptor;
    }
}
