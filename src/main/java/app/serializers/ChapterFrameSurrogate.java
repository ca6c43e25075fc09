/*
 * Holds nine properties as a serializable value with value-style equals, hashCode and toString:
 * three strings (chapterId, id, type), int start and end times, long start and end offsets, a
 * SubFrame array and an int count. The nested serializer writes the properties at fixed indices
 * from 0 (chapterId) to 8 (type). Its decoder reads them back in any order and records each seen
 * index as a bit in a mask. That mask goes to the first constructor, which rejects the result
 * unless all nine bits are set.
 */
package app.serializers;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class ChapterFrameSurrogate {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by property position, and only slot 5 is filled, with a serializer built from the
     * SubFrame class. b, e and d of the serializer all read slot 5 from here, so this position
     * must stay in step with the descriptor order.
     */
    public static final er.c_2<Object>[] childSerializers = new er.c_2[]{null, null, null, null, null, new hr.i1_2(Reflection.getOrCreateKotlinClass(metadata.id3.SubFrame.class), new er.f_2(Reflection.getOrCreateKotlinClass(metadata.id3.SubFrame.class), new Annotation[0])), null, null, null};
    public final String chapterId;
    public final int endTimeMs;
    public final long endOffset;
    public final String id;
    public final String type;
    public final metadata.id3.SubFrame[] subFrames;
    public final int subFrameCount;
    public final int startTimeMs;
    public final long startOffset;

    // Used by the generated deserializer; seenFields has one bit per decoded property and all nine are required.
    public ChapterFrameSurrogate(int seenFields, String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, metadata.id3.SubFrame[] subFrames, int subFrameCount, String id, String type) {
        // 0x1ff is 511, the low nine bits, one per property. For example, if type (bit 256) is
        // absent the mask is 255, and 255 & 0x1ff = 255 differs from 511.
        // throwMissingFieldException then reports the gap against the serializer's descriptor.
        if (511 != (seenFields & 0x1ff)) {
            ChapterFrameSurrogateSerializer serializer = ChapterFrameSurrogateSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, ChapterFrameSurrogateSerializer.descriptor);
            // throwMissingFieldException throws, so this line only gives the compiler a definite
            // end to the branch.
            throw null;
        }
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        // Folds the nine properties with the multiplier 31 in constructor order. The array goes
        // through Arrays.hashCode, which uses the element hashes. Each long offset is folded to an
        // int by XOR of its high and low halves; for example, 0x100000002 gives 1 ^ 2 = 3.
        int res = this.chapterId.hashCode();
        res = ((res * 31 + this.startTimeMs) * 31 + this.endTimeMs) * 31;
        long startOffset = this.startOffset;
        res = (res + (int) (startOffset ^ (startOffset >>> 32))) * 31;
        long endOffset = this.endOffset;
        res = (((res + (int) (endOffset ^ (endOffset >>> 32))) * 31 + Arrays.hashCode(this.subFrames)) * 31 + this.subFrameCount) * 31;
        // HashUtil.combine takes id, the running value and 31, and type's hash is then added
        // without a further multiply.
        res = HashUtil.combine(this.id, res, 31);
        return this.type.hashCode() + res;
    }

    @Override
    public final String toString() {
        // Lists the properties in descriptor order, and Arrays.toString prints the sub-frame
        // elements rather than the array's identity.
        StringBuilder sb = StringBuilderFactory.create("ChapterFrameSurrogate(chapterId=");
        sb.append(this.chapterId);
        sb.append(", startTimeMs=");
        sb.append(this.startTimeMs);
        sb.append(", endTimeMs=");
        sb.append(this.endTimeMs);
        sb.append(", startOffset=");
        sb.append(this.startOffset);
        sb.append(", endOffset=");
        sb.append(this.endOffset);
        sb.append(", subFrames=");
        sb.append(Arrays.toString(this.subFrames));
        sb.append(", subFrameCount=");
        sb.append(this.subFrameCount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return androidx.concurrent.futures.b_2.e(sb, this.type, ')');
    }

    /**
     * Only the four reference parameters go through checkNotNullParameter. Times, offsets and subFrameCount are
     * stored unchecked, so endTimeMs may be below startTimeMs and subFrameCount need not equal
     * subFrames.length.
     */
    public ChapterFrameSurrogate(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, metadata.id3.SubFrame[] subFrames, int subFrameCount, String id, String type) {
        // These checks run before any field is assigned, so a null argument stops construction
        // with nothing stored.
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(subFrames, "subFrames");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * The order of the nine names in the static block fixes the index that b, e and d use for each
     * property. The descriptor is given this serializer instance when it is built.
     */
    public static final class ChapterFrameSurrogateSerializer implements hr.b0_2 {
        public static final ChapterFrameSurrogateSerializer INSTANCE;
        public static final hr.c1_2 descriptor;

        static {
            ChapterFrameSurrogateSerializer chapterFrameSurrogateSerializer = new ChapterFrameSurrogateSerializer();
            INSTANCE = chapterFrameSurrogateSerializer;
            hr.c1_2 generatedDescriptor = new serialinternal.GeneratedDescriptor("com.bitmovin.player.json.serializers.ChapterFrameSurrogate", chapterFrameSurrogateSerializer, 9);
            generatedDescriptor.j("chapterId", false);
            generatedDescriptor.j("startTimeMs", false);
            generatedDescriptor.j("endTimeMs", false);
            generatedDescriptor.j("startOffset", false);
            generatedDescriptor.j("endOffset", false);
            generatedDescriptor.j("subFrames", false);
            generatedDescriptor.j("subFrameCount", false);
            generatedDescriptor.j("id", false);
            generatedDescriptor.j("type", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final fr.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(gr.e_2 encoder, Object o) {
            ChapterFrameSurrogate value = (ChapterFrameSurrogate) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 serialDescriptor = descriptor;
            gr.c_2 output = encoder.c(serialDescriptor);
            // Writes each property at its fixed index with a call matched to its type. Strings go
            // at 0, 7 and 8, ints at 1, 2 and 6, longs at 3 and 4, and the array at 5 through
            // childSerializers[5].
            er.c_2<Object>[] serializers = ChapterFrameSurrogate.childSerializers;
            output.i(serialDescriptor, 0, value.chapterId);
            output.x(serialDescriptor, 1, value.startTimeMs);
            output.x(serialDescriptor, 2, value.endTimeMs);
            output.k(serialDescriptor, 3, value.startOffset);
            output.k(serialDescriptor, 4, value.endOffset);
            output.y(serialDescriptor, 5, serializers[5], value.subFrames);
            output.x(serialDescriptor, 6, value.subFrameCount);
            output.i(serialDescriptor, 7, value.id);
            output.i(serialDescriptor, 8, value.type);
            output.b(serialDescriptor);
        }

        @Override
        public final Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 serialDescriptor = descriptor;
            gr.b_2 input = decoder.c(serialDescriptor);
            er.c_2<Object>[] serializers = ChapterFrameSurrogate.childSerializers;
            input.q();
            // The locals start at null or zero. Because every property is required, a missing one
            // makes the constructor throw rather than build an object from these defaults.
            Object subFrames = null;
            int subFrameCount = 0;
            Object id = null;
            Object type = null;
            Object chapterId = null;
            int startTimeMs = 0;
            int endTimeMs = 0;
            long startOffset = 0;
            long endOffset = 0;
            boolean keepDecoding = true;
            int decoded = 0;
            // Indices may arrive in any order. Each case stores its value and sets bit 1 << index
            // in decoded; for example, index 5 sets 32 and index 8 sets 256.
            while (keepDecoding) {
                int index = input.L(serialDescriptor);
                switch (index) {
                    case -1:
                        keepDecoding = false;
                        continue;
                    case 0:
                        chapterId = input.R(serialDescriptor, 0);
                        decoded |= 1;
                        break;
                    case 1:
                        startTimeMs = input.p(serialDescriptor, 1);
                        decoded |= 2;
                        break;
                    case 2:
                        endTimeMs = input.p(serialDescriptor, 2);
                        decoded |= 4;
                        break;
                    case 3:
                        startOffset = input.n(serialDescriptor, 3);
                        decoded |= 8;
                        break;
                    case 4:
                        endOffset = input.n(serialDescriptor, 4);
                        decoded |= 16;
                        break;
                    case 5:
                        // Passes the current subFrames, null on first sight, together with the
                        // element serializer from childSerializers[5].
                        subFrames = input.i(serialDescriptor, 5, serializers[5], subFrames);
                        decoded |= 32;
                        break;
                    case 6:
                        subFrameCount = input.p(serialDescriptor, 6);
                        decoded |= 64;
                        break;
                    case 7:
                        id = input.R(serialDescriptor, 7);
                        decoded |= 128;
                        break;
                    case 8:
                        type = input.R(serialDescriptor, 8);
                        decoded |= 256;
                        break;
                    default:
                        // Any index other than -1 and 0 through 8 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.b(serialDescriptor);
            // The mask is handed on so the constructor can decide whether all nine properties were
            // seen. The casts take what indices 0, 7 and 8 produced as String and what index 5
            // produced as SubFrame[].
            return new ChapterFrameSurrogate(decoded, (String) chapterId, startTimeMs, endTimeMs, startOffset, endOffset, (metadata.id3.SubFrame[]) subFrames, subFrameCount, (String) id, (String) type);
        }

        @Override
        public final er.c_2<?>[] d() {
            er.c_2<Object>[] serializers = ChapterFrameSurrogate.childSerializers;
            return new er.c_2[]{hr.n1_2.a, hr.k0_2.a, hr.k0_2.a, hr.t0_2.a, hr.t0_2.a, serializers[5], hr.k0_2.a, hr.n1_2.a, hr.n1_2.a};
        }

        @Override
        public final void c() {}
    }

    public static final class Companion {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ChapterFrameSurrogate)) {
                return false;
            } else {
                ChapterFrameSurrogate chapterFrameSurrogate = (ChapterFrameSurrogate)other;
                if (!Intrinsics.areEqual(this.chapterId, chapterFrameSurrogate.chapterId)) {
                    return false;
                } else if (this.startTimeMs != chapterFrameSurrogate.startTimeMs) {
                    return false;
                } else if (this.endTimeMs != chapterFrameSurrogate.endTimeMs) {
                    return false;
                } else if (this.startOffset != chapterFrameSurrogate.startOffset) {
                    return false;
                } else if (this.endOffset != chapterFrameSurrogate.endOffset) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subFrames, chapterFrameSurrogate.subFrames)) {
                    return false;
                } else if (this.subFrameCount != chapterFrameSurrogate.subFrameCount) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, chapterFrameSurrogate.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.type, chapterFrameSurrogate.type)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
