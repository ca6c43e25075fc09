/*
 * Writes a BaseAd by copying its duration, id, fallback tags, position, skip offset and tag into a
 * DefaultImaAdBreakConfigSurrogate, then handing that to the surrogate's serializer. The
 * descriptor is the surrogate's, so formats see exactly the shape the surrogate encodes. Decoding
 * is not supported.
 */
package app.serializers;

import app.ads.BaseAd;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A serializer for the [DefaultImaAdBreakConfig].
 */
public final class DefaultImaAdBreakConfigSerializer implements KSerializer {

    public static final DefaultImaAdBreakConfigSerializer INSTANCE = new DefaultImaAdBreakConfigSerializer();

    /**
     * Must be the descriptor of the surrogate serializer used in serialize, since the format reads
     * this descriptor while that serializer writes the elements.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = DefaultImaAdBreakConfigSurrogate.Serializer.descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BaseAd baseAd = (BaseAd) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(baseAd, "value");
        // Encoded through its serializable surrogate
        DefaultImaAdBreakConfigSurrogate surrogate = new DefaultImaAdBreakConfigSurrogate(baseAd.duration, baseAd.id, baseAd.fallbackTags, baseAd.position, baseAd.skipOffset, baseAd.tag);
        encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.Serializer.INSTANCE, surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every call throws a serialization exception, so this type can be written but never read
        // back.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing DefaultImaAdBreakConfig is not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
