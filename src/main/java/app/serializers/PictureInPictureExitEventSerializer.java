/*
 * Maps an event without payload to an empty structure and back, using a descriptor with zero
 * elements. deserialize returns a new event once the decoder reports the end and throws for any
 * element index. serialize only opens and closes the structure, so the serial name is all the
 * format records.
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
 * Serializer for PlaybackEvent.Rebuffering. The event has no fields, so it is written and
 * read as an empty structure.
 */
public final class PictureInPictureExitEventSerializer implements KSerializer {
    /**
     * Set in the static block along with the descriptor.
     */
    public static final PictureInPictureExitEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PictureInPictureExitEventSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        // The descriptor has no elements, so the first index must be -1; any real index means the
        // input has an unknown key and throws.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Nothing is read into the event; a new instance is returned on each call.
        return new PlaybackEvent.Rebuffering();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Rebuffering pictureInPictureExit = (PlaybackEvent.Rebuffering) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pictureInPictureExit, "value");
        PluginGeneratedSerialDescriptor descriptor = PictureInPictureExitEventSerializer.descriptor;
        // Opening and closing the structure makes formats such as JSON write an empty object.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    static {
        INSTANCE = new PictureInPictureExitEventSerializer();
        // Zero elements here is what makes every element index in deserialize unknown; null means
        // no generated serializer backs it.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0);
    }
}
