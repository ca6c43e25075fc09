/*
 * Maps an event with no payload to an empty structure and back. deserialize accepts only the
 * end-of-structure index and rejects any element index. serialize opens the structure and closes
 * it at once. The serial name in the descriptor is the only information the format gets.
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
 * Serializer for PlaybackEvent.AdPodEmpty, which carries no fields and is written as an empty
 * structure.
 */
public final class CastAvailableEventSerializer implements KSerializer {
    /**
     * Set in the static block before the descriptor; both are ready before any method runs.
     */
    public static final CastAvailableEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CastAvailableEventSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        // The descriptor has zero elements, so any index other than -1 is unexpected. The loop
        // ends on the first -1 or throws.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // A fresh instance on each call; nothing decoded goes into it.
        return new PlaybackEvent.AdPodEmpty();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.AdPodEmpty castAvailable = (PlaybackEvent.AdPodEmpty) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castAvailable, "value");
        PluginGeneratedSerialDescriptor descriptor = CastAvailableEventSerializer.descriptor;
        // The structure is still opened and closed, so formats such as JSON write an empty object
        // rather than nothing.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        INSTANCE = new CastAvailableEventSerializer();
        // Element count 0 matches the empty loop above; null means no generated serializer backs
        // this descriptor.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);
    }
}
