/*
 * Converts a player time-changed event to and from a structure with one required double element,
 * the time, at index 0. The static block makes the shared singleton and descriptor that serialize,
 * deserialize and getDescriptor all use, so the index means the same field in both directions.
 */
package app.serializers;

import ads.event.PlaybackEvent;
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

public final class TimeChangedEventSerializer implements KSerializer {
    public static final TimeChangedEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TimeChangedEventSerializer obj = new TimeChangedEventSerializer();
        INSTANCE = obj;
        // The single element is marked not optional, so decoding fails if the time is missing.
        PluginGeneratedSerialDescriptor m = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1, "time", false);
        descriptor = m;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackEvent.TimeChanged timeChanged = (PlaybackEvent.TimeChanged) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timeChanged, "value");
        PluginGeneratedSerialDescriptor descriptor = TimeChangedEventSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The time is written as a primitive double, with no boxing and no null case.
        compositeEncoder.encodeDoubleElement(descriptor, 0, timeChanged.time);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = TimeChangedEventSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // The 0.0 start value never reaches an event: if no time element arrives, the
        // missing-field check below throws first.
        double time = 0.0;
        int element = 1;
        int seenFields = 0;
        // Reads until decodeElementIndex returns -1; bit 0 of seenFields records that the time was
        // read, and any index but 0 is rejected.
        while (element != 0) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                time = compositeDecoder.decodeDoubleElement(descriptor, 0);
                seenFields |= 1;
                continue;
            }
            element = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // With no time element, seenFields stays 0, and 0 & 1 is not 1, so the missing-field error
        // is raised; throw null stops the method from going on should that call return.
        if (1 != (seenFields & 1)) {
            AdUtils.throwMissingFields(seenFields, 1, descriptor);
            throw null;
        }
        return new PlaybackEvent.TimeChanged(time);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
