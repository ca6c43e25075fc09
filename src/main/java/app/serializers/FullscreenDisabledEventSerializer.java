/*
 * Serializes the PlaybackEvent.Loading type as a structure with no elements. Writing emits only
 * the begin and end markers. Reading accepts only the end-of-structure signal and then creates a
 * new event, because there are no fields to carry across.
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

public final class FullscreenDisabledEventSerializer
        implements KSerializer<PlaybackEvent.Loading> {
    /**
     * Shared instance; all state lives in the static descriptor, so one instance serves every
     * call.
     */
    public static final FullscreenDisabledEventSerializer INSTANCE = new FullscreenDisabledEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public FullscreenDisabledEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.Loading fullscreenDisabled) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fullscreenDisabled, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The begin/end pair with no elements still produces an empty structure in the output, for
        // example {} in JSON, which is what deserialize expects to read.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public PlaybackEvent.Loading deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // sequential decoding is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The loop exits on -1, the CompositeDecoder.DECODE_DONE value. Since the descriptor
            // lists no elements, any other index throws UnknownFieldException instead of being
            // skipped.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // No decoded values exist, so each call returns a newly built event.
        return new PlaybackEvent.Loading();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor declares zero elements and passes null for the serializer argument; the
        // serial name given here is the name used for this type in encoded data.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);
    }
}
