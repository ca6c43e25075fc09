/*
 * Holds eight values of a frame in a flat form that the nested ChapterTocFrameSurrogateSerializer
 * converts by field index 0 to 7, in the order the names are registered on its descriptor. The two
 * array fields go through the shared childSerializers slots, and the strings, booleans and int are
 * handled by direct calls. Decoding sets one seenMask bit per field it reads and passes the mask
 * to the masked constructor, which rejects the object unless all eight bits are set. The other
 * constructor builds a surrogate straight from values and checks four of its reference arguments
 * for null.
 */
package app.serializers;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import metadata.id3.SubFrame;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class ChapterTocFrameSurrogate {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    /**
     * children and subFrames hold the array references exactly as the constructors receive them.
     */
    public final String[] children;
    public final SubFrame[] subFrames;
    public final int subFrameCount;
    public final String id;
    public final String type;
    public static final Companion Companion = new Companion();
    /**
     * Per-index serializers for the fields. Only slots 3 and 4 are filled, built from the String
     * and SubFrame classes to match children and subFrames. The null slots belong to fields
     * written by direct calls. b, d and e all read slots 3 and 4 from this one shared array.
     */
    public static final er.c_2<Object>[] childSerializers = new er.c_2[]{null, null, null, new hr.i1_2<>(Reflection.getOrCreateKotlinClass(String.class), hr.n1_2.a), new hr.i1_2<>(Reflection.getOrCreateKotlinClass(SubFrame.class), new er.f_2<>(Reflection.getOrCreateKotlinClass(SubFrame.class), new Annotation[0])), null, null, null};

    
    public static final class Companion {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterTocFrameSurrogate)) {
            return false;
        }
        ChapterTocFrameSurrogate chapterTocFrameSurrogate = (ChapterTocFrameSurrogate) other;
        // Compares all eight fields in declaration order and stops at the first mismatch.
        return Intrinsics.areEqual(this.elementId, chapterTocFrameSurrogate.elementId) && this.isRoot == chapterTocFrameSurrogate.isRoot && this.isOrdered == chapterTocFrameSurrogate.isOrdered && Intrinsics.areEqual(this.children, chapterTocFrameSurrogate.children) && Intrinsics.areEqual(this.subFrames, chapterTocFrameSurrogate.subFrames) && this.subFrameCount == chapterTocFrameSurrogate.subFrameCount && Intrinsics.areEqual(this.id, chapterTocFrameSurrogate.id) && Intrinsics.areEqual(this.type, chapterTocFrameSurrogate.type);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order elementId, isRoot, isOrdered, children, subFrames,
        // subFrameCount, id, type, multiplying by 31 before each addition and mapping each boolean
        // to 1 or 0. For example, with isRoot true and isOrdered false, the running value before
        // children is ((elementId.hashCode() * 31 + 1) * 31 + 0) * 31. Arrays contribute through
        // Arrays.hashCode.
        int hash = this.elementId.hashCode() * 31;
        boolean root = this.isRoot;
        int orderedBit = 1;
        int rootBit = root ? 1 : 0;
        int result = (hash + rootBit) * 31;
        boolean ordered = this.isOrdered;
        if (!ordered) {
            orderedBit = 0;
        }
        return this.type.hashCode() + (this.id.hashCode() + (((((result + orderedBit) * 31 + Arrays.hashCode(this.children)) * 31 + Arrays.hashCode(this.subFrames)) * 31 + this.subFrameCount) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ChapterTocFrameSurrogate(elementId=" + this.elementId + ", isRoot=" + this.isRoot + ", isOrdered=" + this.isOrdered + ", children=" + Arrays.toString(this.children) + ", subFrames=" + Arrays.toString(this.subFrames) + ", subFrameCount=" + this.subFrameCount + ", id=" + this.id + ", type=" + this.type + ')';
    }

    /**
     * Used by e after decoding. Bit k of seenMask stands for field index k, in the same order as
     * the descriptor registrations.
     */
    public ChapterTocFrameSurrogate(int seenMask, String elementId, boolean isRoot, boolean isOrdered, String[] children, SubFrame[] subFrames, int subFrameCount, String id, String type) {
        // 0xff requires all eight seenMask bits. For example, a payload lacking type yields 127
        // and is rejected through PluginExceptionsKt.throwMissingFieldException.
        if (255 != (seenMask & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, ChapterTocFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * subFrames is the only reference argument not passed to checkNotNullParameter.
     */
    public ChapterTocFrameSurrogate(String elementId, boolean isRoot, boolean isOrdered, String[] children, SubFrame[] subFrames, int subFrameCount, String id, String type) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    
    /**
     * Singleton serializer whose descriptor registers the eight field names for indices 0 to 7. b,
     * d and e all rely on those same indices.
     */
    public static final class ChapterTocFrameSurrogateSerializer implements hr.b0_2 {
        public static final ChapterTocFrameSurrogateSerializer INSTANCE;
        public static final hr.c1_2 descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built, so the same object is handed to
            // the descriptor.
            ChapterTocFrameSurrogateSerializer chapterTocFrameSurrogateSerializer = new ChapterTocFrameSurrogateSerializer();
            INSTANCE = chapterTocFrameSurrogateSerializer;
            hr.c1_2 desc = new hr.c1_2("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate", chapterTocFrameSurrogateSerializer, 8);
            desc.j("elementId", false);
            desc.j("isRoot", false);
            desc.j("isOrdered", false);
            desc.j("children", false);
            desc.j("subFrames", false);
            desc.j("subFrameCount", false);
            desc.j("id", false);
            desc.j("type", false);
            descriptor = desc;
        }

        @Override
        public final void b(gr.e_2 encoder, Object obj) {
            // Writes every field unconditionally in index order. The strings, booleans and int use
            // direct calls on output, and the two arrays go through childSerializers slots 3 and
            // 4.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            hr.c1_2 desc = descriptor;
            gr.c_2 output = encoder.c(desc);
            er.c_2<Object>[] serializers = ChapterTocFrameSurrogate.childSerializers;
            ChapterTocFrameSurrogate chapterTocFrameSurrogate = (ChapterTocFrameSurrogate) obj;
            output.i(desc, 0, chapterTocFrameSurrogate.elementId);
            output.j(desc, 1, chapterTocFrameSurrogate.isRoot);
            output.j(desc, 2, chapterTocFrameSurrogate.isOrdered);
            output.y(desc, 3, serializers[3], chapterTocFrameSurrogate.children);
            output.y(desc, 4, serializers[4], chapterTocFrameSurrogate.subFrames);
            output.x(desc, 5, chapterTocFrameSurrogate.subFrameCount);
            output.i(desc, 6, chapterTocFrameSurrogate.id);
            output.i(desc, 7, chapterTocFrameSurrogate.type);
            output.b(desc);
        }

        @Override
        public final er.c_2<?>[] d() {
            // Returns one serializer per index 0 to 7 in descriptor order. The array entries are
            // the same childSerializers objects that b and e use, so all three stay in agreement.
            er.c_2<Object>[] serializers = ChapterTocFrameSurrogate.childSerializers;
            return new er.c_2[]{hr.n1_2.a, hr.h_2.a, hr.h_2.a, serializers[3], serializers[4], hr.k0_2.a, hr.n1_2.a, hr.n1_2.a};
        }

        @Override
        public final Object e(gr.d_2 decoder) {
            // Reads the fields in any order into locals, then builds the object through the masked
            // constructor. The locals start at null, false or 0. A field that never arrives keeps
            // that default and leaves its seenMask bit clear, so the constructor rejects the
            // object.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 desc = descriptor;
            gr.b_2 input = decoder.c(desc);
            er.c_2<Object>[] serializers = ChapterTocFrameSurrogate.childSerializers;
            input.q();
            boolean isRoot = false;
            boolean hasMore = true;
            int subFrameCount = 0;
            int seenMask = 0;
            boolean isOrdered = false;
            Object subFrames = null;
            Object children = null;
            String elementId = null;
            String id = null;
            String type = null;
            while (hasMore) {
                int index = input.L(desc);
                switch (index) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        elementId = input.R(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        isRoot = input.e(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        isOrdered = input.e(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The previous children value is passed back in, so a repeated index 3
                        // hands the earlier result to the call. subFrames at index 4 works the
                        // same way.
                        children = input.i(desc, 3, serializers[3], children);
                        seenMask |= 8;
                        break;
                    case 4:
                        subFrames = input.i(desc, 4, serializers[4], subFrames);
                        seenMask |= 16;
                        break;
                    case 5:
                        seenMask |= 32;
                        subFrameCount = input.p(desc, 5);
                        break;
                    case 6:
                        id = input.R(desc, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        type = input.R(desc, 7);
                        seenMask |= 128;
                        break;
                    default:
                        // Any index outside -1 to 7 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.b(desc);
            return new ChapterTocFrameSurrogate(seenMask, elementId, isRoot, isOrdered, (String[]) children, (SubFrame[]) subFrames, subFrameCount, id, type);
        }

        @Override
        public final void c() {
        }

        @Override
        public final fr.e_2 a() {
            return descriptor;
        }
    }
}
