/*
 * Writes a default ad configuration through a one-field surrogate that holds
 * replaceContentDuration. It reuses the surrogate serializer's descriptor, so both report the same
 * shape. Deserialization always throws.
 */
package app.serializers;

import app.ads.DefaultAdConfig;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DefaultAdConfigSerializer implements KSerializer<DefaultAdConfig> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final DefaultAdConfigSerializer INSTANCE;
    static {
        INSTANCE = new DefaultAdConfigSerializer();
        DefaultAdConfigSurrogate.Serializer serializer = DefaultAdConfigSurrogate.Serializer.INSTANCE;
        // Copying the surrogate's descriptor keeps getDescriptor consistent with what serialize
        // actually emits.
        descriptor = DefaultAdConfigSurrogate.Serializer.descriptor;
    }

    public DefaultAdConfigSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public DefaultAdConfig deserialize(Decoder decoder) {
        // There is no decoding path; callers get a serialization exception.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing DefaultAdConfig is not implemented");
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, DefaultAdConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only replaceContentDuration is carried into the surrogate; no other state of the config
        // reaches the output.
        DefaultAdConfigSurrogate surrogate = new DefaultAdConfigSurrogate(value.replaceContentDuration);
        DefaultAdConfigSurrogate.Serializer serializer = DefaultAdConfigSurrogate.Serializer.INSTANCE;
        encoder.encodeSerializableValue(serializer, (Object)surrogate);
    }
}
