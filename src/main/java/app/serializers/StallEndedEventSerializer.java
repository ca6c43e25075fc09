/*
 * Serializes an event that has no payload as an empty structure and reads it back. The descriptor
 * declares zero elements, so deserialize treats any element index as unknown and returns a fresh
 * event once the decoder signals the end. serialize emits only the structure's start and end.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for PlaybackEvent.Stalled, which carries no fields and is written as an empty
 * structure.
 */
public final class StallEndedEventSerializer implements KSerializer {
    /**
     * Assigned in the static block before the descriptor.
     */
    public static final StallEndedEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = StallEndedEventSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        // Loops until -1; the first real index throws UnknownFieldException because no element is
        // declared.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The returned event carries nothing from the input.
        return new PlaybackEvent.Stalled();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Stalled stallEnded = (PlaybackEvent.Stalled) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stallEnded, "value");
        PluginGeneratedSerialDescriptor descriptor = StallEndedEventSerializer.descriptor;
        // The opened structure is closed right away; JSON, for example, writes an empty object.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        INSTANCE = new StallEndedEventSerializer();
        // Count 0 matches the loop above; null means no generated serializer is attached.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallEnded", null, 0);
    }
}
