/*
 * Serializes the PlaybackEvent.Volume type as an element-free structure. Encoding writes just the
 * opening and closing of that structure. Decoding walks to the end signal, treating any element
 * index as an error, and then returns a new event, since the type holds nothing to decode.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VrViewingDirectionChangeEventSerializer
        implements KSerializer<PlaybackEvent.Volume> {
    /**
     * Shared instance; there is no instance state, so the one object is reused for every encode
     * and decode.
     */
    public static final VrViewingDirectionChangeEventSerializer INSTANCE = new VrViewingDirectionChangeEventSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    public VrViewingDirectionChangeEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.Volume viewingDirectionChange) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(viewingDirectionChange, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Even with no elements, the begin/end pair makes the output an empty structure, such as
        // {} in JSON, rather than nothing, which is what deserialize reads back.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public PlaybackEvent.Volume deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // sequential decoding is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        while (decoding) {
            int num = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. The descriptor declares no
            // elements, so every other index leads to UnknownFieldException.
            switch (num) {
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(num);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Nothing was decoded, so a new event is created on each call.
        return new PlaybackEvent.Volume();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Zero elements and a null serializer argument; the serial name given here is how this
        // structure is named in encoded output.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0);
    }
}
