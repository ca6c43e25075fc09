/*
 * Maps an event with no fields to an empty structure under its descriptor name. serialize opens
 * and closes the structure without writing anything. deserialize fails on any element index and
 * returns a new event object once the decoder reports the end.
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

import kotlinx.serialization.UnknownFieldException;

public final class UnmutedSerializer implements ValueSerializer {
    public static final UnmutedSerializer INSTANCE = new UnmutedSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // Zero elements are declared, so the decoder's only valid report is -1.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Unmuted", null, 0);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Only the null check uses the value; nothing from it reaches the encoder.
        PlaybackEvent.Stopping value = (PlaybackEvent.Stopping) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructEncoder output = encoder.beginStructure(serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor_);
            if (index == -1) {
                reading = false;
            } else {
                // Any reported index means the input carries a field this descriptor does not
                // have, so decoding stops with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor_);
        // A fresh instance is returned on each call.
        return new PlaybackEvent.Stopping();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
