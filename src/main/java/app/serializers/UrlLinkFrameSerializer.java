/*
 * Serializes ID3 URL link frame events by copying description, URL, id and type into a surrogate
 * and passing it to the surrogate's serializer. The surrogate's descriptor is exposed here, so the
 * declared shape matches the output. Deserialization is not supported and always throws.
 */
package app.serializers;

import metadata.id3.UrlLinkFrameEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UrlLinkFrameSerializer implements KSerializer<UrlLinkFrameEvent> {
    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = UrlLinkFrameSurrogate.UrlLinkFrameSurrogateSerializer.descriptor;
    }

    @Override
    public UrlLinkFrameEvent deserialize(Decoder decoder) {
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public void serialize(Encoder encoder, UrlLinkFrameEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only these four fields reach the output, and the surrogate's serializer fixes their
        // element order.
        UrlLinkFrameSurrogate surrogate = new UrlLinkFrameSurrogate(value.description, value.url, value.id, value.type);
        encoder.encodeSerializableValue(UrlLinkFrameSurrogate.UrlLinkFrameSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
