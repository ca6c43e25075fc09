/*
 * Serializes the PlaybackEvent.Unloaded type as an empty structure described by a descriptor
 * without elements. serialize writes only the structure boundaries. deserialize reads through to
 * the end signal, rejecting any element index, and returns a new event since nothing needs
 * restoring.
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

public final class TimeShiftedEventSerializer
        implements KSerializer<PlaybackEvent.Unloaded> {
    /**
     * Shared instance; the class keeps no per-instance state, only the static descriptor.
     */
    public static final TimeShiftedEventSerializer INSTANCE = new TimeShiftedEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public TimeShiftedEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.Unloaded timeShifted) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timeShifted, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Opening and closing the structure with nothing inside still writes an empty structure,
        // such as {} in JSON, which keeps the output symmetric with deserialize.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public PlaybackEvent.Unloaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // sequential decoding is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The loop ends only on -1, CompositeDecoder.DECODE_DONE. The descriptor has no
            // elements, so any other index throws UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // With no fields decoded, the method simply returns a newly built event.
        return new PlaybackEvent.Unloaded();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor is built with zero elements and a null serializer argument; its serial
        // name is the identifier formats use for this structure.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0);
    }
}
