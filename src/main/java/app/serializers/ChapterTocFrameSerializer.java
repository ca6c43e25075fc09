/*
 * Encodes a ChapterTocFrame by copying it into a ChapterTocFrameSurrogate and handing that to the
 * surrogate's own serializer, whose descriptor this class also reports as its own. The copy keeps
 * exactly subFrameCount sub-frames and requires each of them to be non-null. Decoding always
 * throws, so this serializer only writes.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import metadata.id3.ChapterTocFrame;
import metadata.id3.SubFrame;

public final class ChapterTocFrameSerializer implements er.c_2 {
    public static final ChapterTocFrameSerializer INSTANCE;

    public static final hr.c1_2 descriptor;

    static {
        ChapterTocFrameSerializer serializer = new ChapterTocFrameSerializer();
        INSTANCE = serializer;
        ChapterTocFrameSurrogate.Companion companion = ChapterTocFrameSurrogate.Companion;
        ChapterTocFrameSurrogate.ChapterTocFrameSurrogateSerializer surrogateSerializer = ChapterTocFrameSurrogate.ChapterTocFrameSurrogateSerializer.INSTANCE;
        // Reusing the surrogate's descriptor makes the encoded shape exactly the surrogate's.
        descriptor = ChapterTocFrameSurrogate.ChapterTocFrameSurrogateSerializer.descriptor;
    }

    @Override
    public void b(gr.e_2 encoder, Object value_) {
        ChapterTocFrame value = (ChapterTocFrame) value_;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        String elementId = value.elementId;
        boolean isRoot = value.isRoot;
        boolean isOrdered = value.isOrdered;
        String[] children = value.children;
        // The array is sized by subFrameCount, not by the length of value.subFrames, so extra
        // trailing sub-frames are dropped: a count of 2 over an array of 4 keeps only the first
        // two. A negative count fails here with NegativeArraySizeException.
        SubFrame[] subFrames = new SubFrame[value.subFrameCount];
        for (int i = 0; i < value.subFrameCount; ++i) {
            // Each of the first subFrameCount sub-frames must exist.
            SubFrame[] frames = value.subFrames;
            Intrinsics.checkNotNullParameter(frames, "<this>");
            SubFrame subFrame;
            // An index past the end yields null instead of throwing
            // ArrayIndexOutOfBoundsException. For example, a count of 3 with 2 sub-frames hands
            // null to checkNotNull when i = 2.
            if (i >= 0 && i <= frames.length - 1) {
                subFrame = frames[i];
            } else {
                subFrame = null;
            }
            // checkNotNull throws on a null entry, so every slot of the new array holds a non-null
            // sub-frame.
            Intrinsics.checkNotNull(subFrame);
            subFrames[i] = subFrame;
        }
        ChapterTocFrameSurrogate surrogate = new ChapterTocFrameSurrogate(elementId,
                isRoot, isOrdered, children, subFrames, value.subFrameCount, value.id, value.type);
        ChapterTocFrameSurrogate.Companion companion = ChapterTocFrameSurrogate.Companion;
        ChapterTocFrameSurrogate.ChapterTocFrameSurrogateSerializer serializer = ChapterTocFrameSurrogate.ChapterTocFrameSurrogateSerializer.INSTANCE;
        // The surrogate is handed to the encoder's l call together with its serializer, so the
        // surrogate's field layout is what gets written.
        encoder.l(serializer, surrogate);
    }

    @Override
    public Object e(gr.d_2 decoder) {
        // This always throws the exception built by DecoderSelector.createSerializationException,
        // so callers cannot read this type back through this serializer.
        throw DecoderSelector.createSerializationException(decoder,
                "decoder", "Deserializing ChapterTocFrame not implemented");
    }

    @Override
    public fr.e_2 a() {
        return descriptor;
    }
}
