/*
 * Converts PlaybackEvent.TimeShift to and from a two-field structure of doubles, with position at
 * index 0 and target at index 1, both required. Decoding reads the fields in any order, records
 * each in a bitmask and throws if either is missing. Encoding always writes both.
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

public final class TimeShiftSerializer implements KSerializer {
    public static final TimeShiftSerializer INSTANCE = new TimeShiftSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built with the serial name, an element count of 2 and position as element 0 with
        // optional false. target follows as element 1, also not optional.
        PluginGeneratedSerialDescriptor createDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2, "position", false);
        createDescriptor.addElement("target", false);
        descriptor = createDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        double d = 0.0d;
        double d2 = 0.0d;
        // Bitmask of fields seen: 1 for position, 2 for target.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    d2 = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else {
                    d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Both fields are required, so the 0.0 starting values are never used as defaults.
        // Example: input holding only position gives i = 1, and 1 & 3 = 1 differs from 3, so
        // decoding fails. With both present, i = 3 and the check passes.
        if (!(3 == (i & 3))) {
            AdUtils.throwMissingFields(i, 3, pluginGeneratedSerialDescriptor);
            // Reached only if the helper returns; throw null then raises a NullPointerException,
            // so no event is built.
            throw null;
        }
        // Argument order is position then target, matching element indices 0 and 1.
        return new PlaybackEvent.TimeShift(d, d2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.TimeShift timeShift = (PlaybackEvent.TimeShift) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timeShift, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, timeShift.position);
        beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, timeShift.target);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
