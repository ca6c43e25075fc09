/*
 * Converts a PlaybackEvent.Play to and from a structure holding one required double, time, at
 * index 0. serialize always writes the time. deserialize reads element indices until the end
 * marker and notes in a one-bit mask whether time arrived. It throws if time did not arrive rather
 * than inventing a value.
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

public final class PlayEventSerializer implements KSerializer {
    public static final PlayEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayEventSerializer playEventSerializer = new PlayEventSerializer();
        INSTANCE = playEventSerializer;
        descriptor = SerialDescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Play value = (PlaybackEvent.Play) obj;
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
        // This is only a placeholder; it reaches the event only when bit 0 of seen is set.
        double time = 0.0;

        input.decodeSequentially();

        while (notDone) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    time = input.decodeDoubleElement(serialDesc, 0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Input {} leaves seen at 0, so 0 & 1 is 0 and a missing-field error naming time is
        // thrown; a time of 0.0 in the input is accepted, because presence is tested, not value.
        if ((seen & 0b1) != 0b1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b1, serialDesc);
            // Never reached, as the call above always throws; Java needs a throw or return to end
            // this branch.
            throw new KotlinNothingValueException();
        }

        return new PlaybackEvent.Play(time);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
