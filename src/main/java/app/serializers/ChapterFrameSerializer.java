/*
 * Writes a ChapterFrame by copying nine of its fields into a ChapterFrameSurrogate and passing
 * that to the surrogate's serializer. As a result, both the encoded shape and the reported
 * descriptor are the surrogate's. Reading a ChapterFrame back always throws.
 */
package app.serializers;

import metadata.id3.ChapterFrame;

import kotlin.jvm.internal.Intrinsics;

import serial.ValueSerializer;

import serialcoding.ValueDecoder;
import serialcoding.ValueEncoder;

import serialdescriptor.TypeDescriptor;

import serialinternal.GeneratedDescriptor;

public final class ChapterFrameSerializer implements ValueSerializer {

    public static final ChapterFrameSerializer INSTANCE;
    public static final GeneratedDescriptor descriptor;

    static {
        INSTANCE = new ChapterFrameSerializer();
        ChapterFrameSurrogate.Companion companion = ChapterFrameSurrogate.Companion;
        ChapterFrameSurrogate.ChapterFrameSurrogateSerializer.INSTANCE.getClass();
        // The descriptor is the surrogate serializer's own object, so any change to the
        // surrogate's elements also changes what this serializer reports.
        descriptor = (GeneratedDescriptor) ChapterFrameSurrogate.ChapterFrameSurrogateSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(chapterFrame, "value");
        // The constructor arguments are positional, so reordering them here would silently swap
        // values of the same type, such as the start and end times or the start and end offsets.
        ChapterFrameSurrogate chapterFrameSurrogate = new ChapterFrameSurrogate(chapterFrame.chapterId, chapterFrame.startTimeMs, chapterFrame.endTimeMs, chapterFrame.startOffset, chapterFrame.endOffset, chapterFrame.subFrames, chapterFrame.subFrameCount, chapterFrame.id, chapterFrame.type);
        ChapterFrameSurrogate.Companion companion = ChapterFrameSurrogate.Companion;
        encoder.encodeSerializableValue(ChapterFrameSurrogate.ChapterFrameSurrogateSerializer.INSTANCE, chapterFrameSurrogate);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Deserialization is not supported. Every call fails with the exception built by
        // DecoderSelector, so this serializer can only be used for output.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing ChapterFrame not implemented");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
