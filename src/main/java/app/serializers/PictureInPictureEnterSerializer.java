/*
 * Writes a PlaybackEvent.Resumed as an empty structure under the serial name of the
 * PictureInPictureEnter player event, and reads it back. The descriptor declares no elements, so
 * encoding produces only the structure's start and end. Decoding succeeds only when the decoder
 * reports no elements, and then returns a new Resumed.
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

public final class PictureInPictureEnterSerializer implements KSerializer {
    public static final PictureInPictureEnterSerializer INSTANCE = new PictureInPictureEnterSerializer();
    /**
     * No elements are declared, so decoding fails on the first element index that is not -1.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter", null, 0);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a PlaybackEvent.Resumed fails this cast with a ClassCastException
        // before encoding begins.
        PlaybackEvent.Resumed event = (PlaybackEvent.Resumed) value;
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
            // -1 is CompositeDecoder.DECODE_DONE. Any element found in the input raises
            // UnknownFieldException.
            if (index == -1) {
                decode = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Each successful decode returns a new Resumed instance.
        return new PlaybackEvent.Resumed();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
