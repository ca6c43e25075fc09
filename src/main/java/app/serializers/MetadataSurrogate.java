/*
 * Flat serializable form of a list of Metadata.Entry values plus a startTime double. The nested
 * MetadataSurrogateSerializer writes entries at index 0 through the serializer in childSerializers
 * and startTime at index 1. It reads them back in any order and records each one in seenMask. Both
 * fields are required, so the masked constructor rejects the result unless both bits are set. The
 * two-argument constructor builds a surrogate straight from values.
 */
package app.serializers;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import metadata.Metadata;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class MetadataSurrogate {
    public final double startTime;
    public final List<Metadata.Entry> entries;
    public static final Companion companion = new Companion();
    /**
     * Slot 0 is the entries serializer, built on the Metadata.Entry class and shared by b, d and
     * e. Slot 1 is null because startTime is written by a direct call on output.
     */
    public static final er.c_2<Object>[] childSerializers = new er.c_2[]{new hr.e_2<>(new er.f_2<>(Reflection.getOrCreateKotlinClass(Metadata.Entry.class), new Annotation[0])), null};

    
    public static final class MetadataSurrogateSerializer implements hr.b0_2 {
        public static final MetadataSurrogateSerializer INSTANCE;
        public static final hr.c1_2 descriptor;

        static {
            MetadataSurrogateSerializer metadataSurrogateSerializer = new MetadataSurrogateSerializer();
            INSTANCE = metadataSurrogateSerializer;
            // Field names are registered in the order entries, startTime, which fixes entries at
            // index 0 and startTime at index 1.
            hr.c1_2 desc = new hr.c1_2("com.bitmovin.player.json.serializers.MetadataSurrogate", metadataSurrogateSerializer, 2);
            desc.j("entries", false);
            desc.j("startTime", false);
            descriptor = desc;
        }

        @Override
        public final void b(gr.e_2 encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 desc = descriptor;
            gr.c_2 output = encoder.c(desc);
            output.y(desc, 0, MetadataSurrogate.childSerializers[0], ((MetadataSurrogate) value).entries);
            output.u(desc, 1, ((MetadataSurrogate) value).startTime);
            output.b(desc);
        }

        @Override
        public final er.c_2<?>[] d() {
            // Returns the serializers in index order, reusing the same childSerializers slot 0
            // that b and e use.
            return new er.c_2[]{MetadataSurrogate.childSerializers[0], hr.t_2.a};
        }

        @Override
        public final Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 desc = descriptor;
            gr.b_2 input = decoder.c(desc);
            er.c_2<Object>[] serializers = MetadataSurrogate.childSerializers;
            input.q();
            int seenMask = 0;
            Object entries = null;
            double startTime = 0.0d;
            boolean hasMore = true;
            while (hasMore) {
                int index = input.L(desc);
                if (index == -1) {
                    hasMore = false;
                } else {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than -1, 0 or 1 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        startTime = input.A(desc, 1);
                        seenMask |= 2;
                    } else {
                        // The earlier entries value is passed back in, so a repeated index 0 hands
                        // the previous result to the call.
                        entries = input.i(desc, 0, serializers[0], entries);
                        seenMask |= 1;
                    }
                }
            }
            input.b(desc);
            return new MetadataSurrogate(seenMask, (List) entries, startTime);
        }

        @Override
        public final void c() {
        }

        @Override
        public final fr.e_2 a() {
            return descriptor;
        }
    }

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataSurrogate)) {
            return false;
        }
        MetadataSurrogate metadataSurrogate = (MetadataSurrogate) other;
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(entries, metadataSurrogate.entries) && Double.compare(startTime, metadataSurrogate.startTime) == 0;
    }

    @Override
    public final int hashCode() {
        // Adds the folded 64-bit pattern of startTime to entries.hashCode() * 31. For example,
        // startTime 1.0 has bits 0x3FF0000000000000; XOR with its upper half and truncation to int
        // leave 0x3FF00000.
        int hash = entries.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(startTime);
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        return "MetadataSurrogate(entries=" + entries + ", startTime=" + startTime + ')';
    }

    public MetadataSurrogate(int seenMask, List entries, double startTime) {
        // 3 means both bits are set. For example, a payload with only startTime gives seenMask 2
        // and goes to PluginExceptionsKt.throwMissingFieldException, after which throw null stops construction.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, MetadataSurrogateSerializer.descriptor);
            throw null;
        }
        this.entries = entries;
        this.startTime = startTime;
    }

    /**
     * Stores the list reference as given, with an unchecked cast from the wildcard element type.
     */
    public MetadataSurrogate(List<? extends Metadata.Entry> list, double startTime) {
        this.entries = (List<Metadata.Entry>) list;
        this.startTime = startTime;
    }
}
