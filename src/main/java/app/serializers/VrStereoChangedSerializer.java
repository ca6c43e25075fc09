/*
 * Converts PlaybackEvent.VrStereoChanged to and from a one-field structure holding the required
 * boolean stereo. Decoding reads the field into a local, marks it in a bitmask and rejects input
 * without it. Encoding writes isStereo under the same element.
 */
package app.serializers;

import app.ads.AdUtils;
import ads.event.PlaybackEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VrStereoChangedSerializer implements KSerializer {
    public static final VrStereoChangedSerializer INSTANCE = new VrStereoChangedSerializer();
    /**
     * A single element, stereo at index 0, marked not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1, "stereo", false);

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        // The false starting value is never returned on its own, because the check after the loop
        // rejects input that lacks stereo.
        boolean z2 = false;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is an unknown field, since the descriptor has only
                    // one element.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: an empty object leaves i = 0, and 0 & 1 = 0, so the missing-field error is
        // raised instead of returning stereo = false.
        if (!(1 == (i & 1))) {
            AdUtils.throwMissingFields(i, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new PlaybackEvent.VrStereoChanged(z2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.VrStereoChanged vrStereoChanged = (PlaybackEvent.VrStereoChanged) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrStereoChanged, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The isStereo field is written under the element name stereo, which is the name the
        // decoder expects.
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, vrStereoChanged.isStereo);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
