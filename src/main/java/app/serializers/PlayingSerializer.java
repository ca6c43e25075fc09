/*
 * Converts a PlaybackEvent.Playing to and from a one-element structure holding its time as a
 * double. The time is required: serialize always writes it, and deserialize builds the event only
 * if index 0 was read, otherwise it passes the presence mask to the missing-fields helper.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
import serialcore.ValueSerializer;
import serialdescriptors.Descriptor;
import serialencoding.StructDecoder;
import serialencoding.StructEncoder;
import serialencoding.ValueDecoder;
import serialencoding.ValueEncoder;
import serialinternal.GeneratedDescriptor;
import app.ads.AdUtils;

import kotlinx.serialization.UnknownFieldException;

public final class PlayingSerializer implements ValueSerializer {
    public static final PlayingSerializer INSTANCE = new PlayingSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // The single element is "time" with the flag false, marking it required.
        GeneratedDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1, "time", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PlaybackEvent.Playing value = (PlaybackEvent.Playing) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructEncoder output = encoder.beginStructure(serialDesc);
        // Written unconditionally because there is no default to omit it against.
        output.encodeDoubleElement(serialDesc, 0, value.time);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        double time;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        int seen = 0;
        boolean reading = true;
        // Starts at 0.0 only as a placeholder; the presence bit, not this value, decides whether
        // decoding succeeds.
        double decodedTime = 0.0d;
        while (reading) {
            int index = input.decodeElementIndex(descriptor_);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                decodedTime = input.decodeDoubleElement(descriptor_, 0);
                // A repeated index 0 overwrites the earlier time, so the last value read wins.
                seen |= 1;
            }
        }
        input.endStructure(descriptor_);
        // Bit 1 is the only required bit. An empty structure leaves seen at 0 and goes to the
        // missing-fields helper instead of producing a time of 0.0.
        if ((1 & seen) != 0) {
            time = decodedTime;
        } else {
            AdUtils.throwMissingFields(seen, 1, descriptor_);
            throw null;
        }
        return new PlaybackEvent.Playing(time);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
