/*
 * Serializes the PlaybackEvent.Idle type as an empty structure, using a descriptor that declares
 * no elements. serialize opens and closes the structure with nothing in between. deserialize
 * consumes such a structure, accepts only the end-of-structure signal and then returns a new
 * event, since the type carries no data to restore.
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

public final class DvrWindowExceededEventSerializer
        implements KSerializer<PlaybackEvent.Idle> {
    /**
     * Shared instance; the serializer keeps no state beyond the static descriptor.
     */
    public static final DvrWindowExceededEventSerializer INSTANCE = new DvrWindowExceededEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public DvrWindowExceededEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.Idle dvrWindowExceeded) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dvrWindowExceeded, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Nothing is written between begin and end, yet the pair is still needed so the output is
        // an empty structure, such as {} in JSON, rather than no value at all.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public PlaybackEvent.Idle deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // sequential decoding is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE. With zero elements declared, any other index is
            // unexpected and raises UnknownFieldException, so input carrying fields cannot be
            // decoded.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // A fresh event is built on each call, because there is no decoded data to pass in.
        return new PlaybackEvent.Idle();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor has zero elements and a null serializer argument; its serial name is what
        // identifies this structure in encoded output.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0);
    }
}
