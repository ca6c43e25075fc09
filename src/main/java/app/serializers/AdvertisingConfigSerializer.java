/*
 * Encodes an AdvertisingConfig in one direction only. serialize copies its schedule, wrapped in a
 * ScheduleSurrogate, and its IMA UI elements into an AdvertisingConfigSurrogate, then hands that
 * to the surrogate's own serializer. deserialize always throws.
 */
package app.serializers;

import advertising.AdvertisingConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdvertisingConfigSerializer implements KSerializer {
    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();

    /**
     * Shared with the surrogate's serializer so that the reported shape matches what serialize
     * actually writes.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdvertisingConfigSurrogate.Companion companion = AdvertisingConfigSurrogate.Companion;
        AdvertisingConfigSurrogate.AdvertisingConfigSurrogateSerializer serializer = AdvertisingConfigSurrogate.AdvertisingConfigSurrogateSerializer.INSTANCE;
        descriptor = AdvertisingConfigSurrogate.AdvertisingConfigSurrogateSerializer.descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdvertisingConfig advertisingConfig = (AdvertisingConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(advertisingConfig, "value");
        // Only the schedule and the IMA UI elements reach the output; any other field of
        // AdvertisingConfig is not encoded unless it is copied into the surrogate here.
        AdvertisingConfigSurrogate advertisingConfigSurrogate = new AdvertisingConfigSurrogate(new ScheduleSurrogate(advertisingConfig.schedule), advertisingConfig.imaUiElements);
        AdvertisingConfigSurrogate.Companion companion = AdvertisingConfigSurrogate.Companion;
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.AdvertisingConfigSurrogateSerializer.INSTANCE, advertisingConfigSurrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Callers that decode this type always get a serialization exception, so only encoding is
        // supported.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing AdvertisingConfig not implemented");

    }
}
