/*
 * Encodes an ID3 picture frame by copying its fields into an ApicFrameSurrogate and delegating to
 * that surrogate's serializer, so the written shape is exactly the surrogate's; decoding is not
 * supported and always throws.
 */
package app.serializers;

import metadata.id3.ApicFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApicFrameSerializer implements KSerializer<ApicFrame> {
    public static final ApicFrameSerializer INSTANCE = new ApicFrameSerializer();
    /**
     * Shared with the surrogate serializer, so the descriptor reported here matches what serialize
     * actually writes.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = ApicFrameSurrogate.ApicFrameSurrogateSerializer.descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ApicFrame apicFrame) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(apicFrame, "value");
        // The argument order must match the surrogate constructor: mimeType, description,
        // pictureType, pictureData, id, type.
        encoder.encodeSerializableValue(ApicFrameSurrogate.ApicFrameSurrogateSerializer.INSTANCE, new ApicFrameSurrogate(apicFrame.mimeType, apicFrame.description, apicFrame.pictureType, apicFrame.pictureData, apicFrame.id, apicFrame.type));
    }

    @Override
    public final ApicFrame deserialize(Decoder decoder) {
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing ApicFrame not implemented");
    }
}
