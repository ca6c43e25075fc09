/*
 * Writes an ID3 PrivFrame by copying its owner, private data, id and type into a
 * PrivFrameSurrogate and delegating to that surrogate's serializer. Because the descriptor is the
 * surrogate serializer's own, anything that inspects this serializer's shape sees the surrogate's
 * elements. Deserialization is not supported.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import metadata.id3.PrivFrame;
import kotlinx.serialization.KSerializer;

public final class PrivFrameSerializer implements KSerializer {
    public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PrivFrameSurrogate.PrivFrameSurrogateSerializer surrogateSerializer = PrivFrameSurrogate.PrivFrameSurrogateSerializer.INSTANCE;
        // Reusing the surrogate's descriptor keeps the reported shape the same as what serialize
        // writes.
        descriptor = PrivFrameSurrogate.PrivFrameSurrogateSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrivFrame frame = (PrivFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");
        PrivFrameSurrogate surrogate = new PrivFrameSurrogate(frame.owner, frame.privateData, frame.id, frame.type);
        // The surrogate serializer does all the encoding, so the output format is defined there.
        encoder.encodeSerializableValue(PrivFrameSurrogate.PrivFrameSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The helper's result is thrown, so every decode attempt ends in an exception.
        throw AppModule.notImplemented(decoder, "decoder", "Deserializing PrivFrame not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
