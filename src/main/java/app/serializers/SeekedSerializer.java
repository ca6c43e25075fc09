/*
 * Maps a SeekCompleted event to an empty structure named after the seeked player event. Encoding
 * writes only the start and end of the structure. Decoding accepts only a structure without fields
 * and returns a new SeekCompleted, so no seek data passes through in either direction.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import ads.event.PlaybackEvent.SeekCompleted;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class SeekedSerializer implements KSerializer<SeekCompleted> {
    /**
     * A zero-element descriptor; the serial name alone sets this event apart.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked",
            null, 0);
    public static final SeekedSerializer INSTANCE = new SeekedSerializer();

    public SeekedSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public SeekCompleted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();

        // No element is declared, so the first index other than -1 raises UnknownFieldException.
        for (int idx = input.decodeElementIndex(desc);
             idx != -1;
             idx = input.decodeElementIndex(desc)) {
            switch (idx) {
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        // endStructure is called only after every index has been read, which the decoder needs in
        // order to finish the structure.
        input.endStructure(desc);
        return new SeekCompleted();
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, SeekCompleted value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Nothing is written between begin and end, because the descriptor declares no elements.
        CompositeEncoder output = encoder.beginStructure(desc);
        output.endStructure(desc);
    }
}
