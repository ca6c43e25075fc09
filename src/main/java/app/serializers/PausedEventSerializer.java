/*
 * Converts PlaybackEvent.Paused to and from a structure whose only element is the playback time, a
 * double at index 0. The class implements the raw KSerializer, so serialize casts its Object
 * argument to Paused. A value of another type fails with ClassCastException, and a null value
 * passes the cast but fails the null check that follows. Decoding loops until the format reports
 * -1 and remembers in bit 0 whether time was seen. It builds the event only after that check.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PlaybackEvent.Paused with a single required double element, "time", laid out as
 * PlayEventSerializer lays out Play.
 */
public final class PausedEventSerializer implements KSerializer {
    public static final PausedEventSerializer INSTANCE = new PausedEventSerializer();
    /**
     * The single element "time" is registered as required, and 1 is the element count.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = SerialDescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Paused value = (PlaybackEvent.Paused) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeDoubleElement(serialDesc, 0, value.time);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean notDone = true;
        int seen = 0;
        // The 0.0 default never reaches an event, because an absent time fails the seen check
        // below.
        double time = 0.0;
        while (notDone) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE and is the only way out of the loop.
                case -1:
                    notDone = false;
                    break;
                case 0:
                    // A repeated time element overwrites the earlier value. The bit is already
                    // set, so repetition is not an error.
                    time = input.decodeDoubleElement(serialDesc, 0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Without "time" the call throws, so an empty structure is an error.
        if ((seen & 0b1) != 0b1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b1, serialDesc);
            // The library helper returns Nothing in Kotlin, so this throw is never reached. It
            // lets the branch end in a throw from Java's point of view.
            throw new KotlinNothingValueException();
        }
        return new PlaybackEvent.Paused(time);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
