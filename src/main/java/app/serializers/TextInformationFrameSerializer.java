/*
 * Serializes a text information frame by copying description, value, id and type into a surrogate,
 * then encoding that with the surrogate's serializer. Decoding always throws. The descriptor is
 * taken from the surrogate serializer, so it matches the shape that is written.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import metadata.id3.TextInformationFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class TextInformationFrameSerializer implements KSerializer<TextInformationFrame> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final TextInformationFrameSerializer INSTANCE;
    static {
        INSTANCE = new TextInformationFrameSerializer();
        TextInformationFrameSurrogate.Serializer serializer = TextInformationFrameSurrogate.Serializer.INSTANCE;
        // Reading the surrogate serializer's static field initializes that class, so the
        // descriptor is set before it is used.
        descriptor = TextInformationFrameSurrogate.Serializer.descriptor;
    }

    public TextInformationFrameSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public TextInformationFrame deserialize(Decoder decoder) {
        // Only encoding is supported, and every read throws a serialization exception.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, TextInformationFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Arguments are positional and must follow the surrogate constructor's order: description,
        // value, id, type.
        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(
                value.description,
                value.value,
                value.id,
                value.type
        );
        TextInformationFrameSurrogate.Serializer serializer = TextInformationFrameSurrogate.Serializer.INSTANCE;
        // The surrogate serializer does the writing; this method only maps fields onto the
        // surrogate.
        encoder.encodeSerializableValue(serializer, (Object)surrogate);
    }
}
