/*
 * Encodes a SynchronizationConfig as three elements: two doubles with defaults and one required
 * float. serialize omits a double that equals its default unless the format wants defaults, and
 * always writes the float. deserialize checks that the float arrived, then fills any absent double
 * with the same default. The defaults, 1.0 for playbackRateThreshold and 4.0 for seekThreshold,
 * appear in both methods and must change together.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import lowlatency.SynchronizationConfig;

/**
 * A serializer for the [LowLatencySynchronizationConfig].
 */
public final class LowLatencySynchronizationConfigSerializer implements KSerializer {

    public static final LowLatencySynchronizationConfigSerializer INSTANCE = new LowLatencySynchronizationConfigSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Indices 0 and 1 are optional doubles; index 2, playbackRate, is passed false and so is
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        pluginGeneratedSerialDescriptor.addElement("seekThreshold", true);
        pluginGeneratedSerialDescriptor.addElement("playbackRate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SynchronizationConfig lowLatencySynchronizationConfig = (SynchronizationConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(lowLatencySynchronizationConfig, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = false;
        // Double.compare treats the value as default only when it is exactly 1.0, so a value such
        // as 1.0000001 is written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || Double.compare(lowLatencySynchronizationConfig.playbackRateThreshold, 1.0) != 0) {
            z = true;
        }
        if (z) {
            beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, lowLatencySynchronizationConfig.playbackRateThreshold);
        }
        z = false;
        // seekThreshold follows the same rule with 4.0 as its default.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || Double.compare(lowLatencySynchronizationConfig.seekThreshold, 4.0) != 0) {
            z = true;
        }
        if (z) {
            beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, lowLatencySynchronizationConfig.seekThreshold);
        }
        // There is no default check: the required float is always emitted, matching deserialize's
        // refusal of input without it.
        beginStructure.encodeFloatElement(pluginGeneratedSerialDescriptor, 2, lowLatencySynchronizationConfig.playbackRate);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double d;
        double d2;
        float f;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        f = 0.0f;
        // Bits 1, 2 and 4 of i mark indices 0, 1 and 2 as read.
        int i = 0;
        d2 = 0.0d;
        d = 0.0d;
        while (z) {
            // Ends at the -1 marker; an index above 2 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                d2 = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                f = beginStructure.decodeFloatElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The required-field check runs before the defaults, so input lacking playbackRate never
        // yields an object.
        if (4 != (i & 4)) {
            AdUtils.throwMissingFields(i, 4, pluginGeneratedSerialDescriptor);
            throw null;
        }
        // Example: input holding only playbackRate 1.5 gives i = 4 and passes the check, producing
        // SynchronizationConfig(1.0, 4.0, 1.5f).
        if ((i & 1) == 0) {
            d = 1.0d;
        }
        if ((i & 2) == 0) {
            d2 = 4.0d;
        }
        return new SynchronizationConfig(d, d2, f);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
