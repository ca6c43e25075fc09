/*
 * Maps an event with no fields to an empty structure under its descriptor name. serialize writes
 * only the structure's start and end. deserialize accepts only a structure that reports no
 * elements and returns a new event object.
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

public final class PlaybackFinishedSerializer implements ValueSerializer {
    public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // Declared with zero elements, so no index is valid for this descriptor.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value is checked for null but none of its contents are written.
        PlaybackEvent.Unmuted value_ = (PlaybackEvent.Unmuted) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value_, "value");
        GeneratedDescriptor descriptor_ = descriptor;
        StructEncoder output = encoder.beginStructure(descriptor_);
        output.endStructure(descriptor_);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor descriptor_ = descriptor;
        StructDecoder input = decoder.beginStructure(descriptor_);
        input.beginDecoding();
        // The first index reported must be -1; any element index at all fails at once with
        // UnknownFieldException.
        while (true) {
            int index = input.decodeElementIndex(descriptor_);
            if (index == -1) {
                break;
            }
            throw new UnknownFieldException(index);
        }
        input.endStructure(descriptor_);
        // A new instance is built on each call, so callers get no shared object from decoding.
        return new PlaybackEvent.Unmuted();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

}
