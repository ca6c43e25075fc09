/*
 * Represents a PlaybackEvent.Started as an empty structure. serialize writes only the start and
 * end of a structure with no elements. deserialize accepts only that shape and returns a fresh
 * event. Nothing from the passed value is written, so every instance encodes the same way.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A serializer for the [PlayerEvent.StallStarted].
 */
public final class StallStartedEventSerializer implements KSerializer {

    public static final StallStartedEventSerializer INSTANCE = new StallStartedEventSerializer();

    /**
     * Zero elements, built directly with the descriptor constructor rather than through the
     * factory.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackEvent.Started started = (PlaybackEvent.Started) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(started, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Begin and end are still paired so the format emits a well-formed empty structure rather
        // than nothing.
        encoder.beginStructure(pluginGeneratedSerialDescriptor).endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        // Any element index other than the -1 end marker throws UnknownFieldException, so input
        // carrying fields is refused.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A new event each time; nothing from the decoded input carries into it.
        return new PlaybackEvent.Started();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
