/*
 * Serializes ID3 GEOB frame events by copying their MIME type, file name, description, data, id
 * and type into a surrogate and passing it to the surrogate's serializer. This class exposes that
 * serializer's descriptor, so the declared schema matches what is written. Decoding is not
 * supported.
 */
package app.serializers;

import metadata.id3.GeobFrameEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeobFrameSerializer implements KSerializer<GeobFrameEvent> {
    public static final GeobFrameSerializer INSTANCE = new GeobFrameSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = GeobFrameSurrogate.GeobFrameSurrogateSerializer.descriptor;
    }

    @Override
    public GeobFrameEvent deserialize(Decoder decoder) {
        // Every call throws the exception returned by the helper with this message, and no input
        // is read.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing GeobFrame not implemented");
    }

    @Override
    public void serialize(Encoder encoder, GeobFrameEvent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeobFrameSurrogate surrogate = new GeobFrameSurrogate(value.mimeType, value.filename, value.description, value.data, value.id, value.type);
        encoder.encodeSerializableValue(GeobFrameSurrogate.GeobFrameSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
