/*
 * Writes a PlaybackEvent.Ready as an empty structure under the serial name of the Inactive player
 * event, and reads it back. The descriptor declares no elements, so serialize writes nothing
 * between beginStructure and endStructure. deserialize accepts only a structure with no elements
 * and returns a new Ready.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class InactiveSerializer implements KSerializer {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();
    /**
     * The zero element count is why any element index reported while decoding is rejected.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a PlaybackEvent.Ready fails this cast with a ClassCastException
        // before anything is written.
        PlaybackEvent.Ready event = (PlaybackEvent.Ready) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(event, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        boolean decode = true;
        while (decode) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE. Any other index means the input holds an
            // element, which this empty descriptor cannot accept.
            if (index == -1) {
                decode = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Each successful decode builds a new Ready instance.
        return new PlaybackEvent.Ready();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
