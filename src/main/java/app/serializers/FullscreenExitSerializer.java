/*
 * Maps a PlaybackEvent.Stopped onto a descriptor with zero elements. Both directions still open
 * and close the structure through the encoder or decoder, so the format emits and consumes its
 * delimiters. deserialize only waits for the end marker and builds the event without reading any
 * data.
 */
package app.serializers;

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

/**
 * Serializer for the element-less PlaybackEvent.Stopped. It writes an empty structure, such
 * as {} in JSON, and each decode returns a new instance.
 */
public final class FullscreenExitSerializer implements KSerializer {
    public static final FullscreenExitSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FullscreenExitSerializer fullscreenExitSerializer = new FullscreenExitSerializer();
        INSTANCE = fullscreenExitSerializer;
        // The last argument, 0, is the element count, and no addElement follows, so no element
        // index is valid for this descriptor.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit", null, 0);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Stopped value = (PlaybackEvent.Stopped) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        boolean notDone = true;

        input.decodeSequentially();

        while (notDone) {
            int index = input.decodeElementIndex(serialDesc);
            // Only -1, the end of the structure, ends the loop; any element index the decoder
            // returns throws UnknownFieldException, since none is defined.
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);

        return new PlaybackEvent.Stopped();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
