/*
 * Handles an event that carries no elements. The descriptor is created with zero elements,
 * serialize writes only an empty structure, and deserialize checks that the input structure is
 * empty and returns a new PlaybackEvent.Waiting. The value passed to serialize is cast to
 * PlaybackEvent.Waiting, and none of its state is written.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VrViewingDirectionChangedSerializer implements KSerializer {
    public static final VrViewingDirectionChangedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new VrViewingDirectionChangedSerializer();
        // No addElement calls follow, so the descriptor reports no elements, and any index the
        // decoder returns other than -1 is unknown.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Waiting vrViewingDirectionChanged = (PlaybackEvent.Waiting) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrViewingDirectionChanged, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure and endStructure are still called, so the output holds an empty
        // structure, such as {} in JSON, rather than no value at all.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                // Any element the decoder reports throws UnknownFieldException, so input carrying
                // such fields is rejected rather than silently dropped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new PlaybackEvent.Waiting();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
