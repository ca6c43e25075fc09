/*
 * Holds a key, an optional value and a type as plain strings, along with the serializer that
 * writes and reads them as a three-element structure. Decoding records each element it reads as a
 * bit in a mask. It then passes the mask to the first constructor, which rejects the input unless
 * all three bits are set. equals, hashCode and toString cover the same three fields. value may be
 * null, while key and type are expected to be non-null.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;
import gr.b_2;
import gr.d_2;
import hr.b0_2;
import hr.c1_2;
import hr.n1_2;

import kotlinx.serialization.UnknownFieldException;

@er.l_2
public final class ScteMessageSurrogate {
    public final String key;
    public final String type;
    public final String value;

    /**
     * seenFields must contain bits 1 (key), 2 (value) and 4 (type). For example, a mask of 5 means
     * value was never read, so it fails even though value is nullable.
     */
    public ScteMessageSurrogate(int seenFields, String key, String value, String type) {
        if (7 != (seenFields & 7)) {
            ScteMessageSurrogateSerializer scteMessageSurrogateSerializer = ScteMessageSurrogateSerializer.INSTANCE;
            // Missing fields are reported against the expected mask of 7 and this serializer's
            // descriptor.
            AdUtils.throwMissingFields(seenFields, 7, ScteMessageSurrogateSerializer.descriptor);
            throw null;
        }
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Only key and type are checked for null, so value may be null.
     */
    public ScteMessageSurrogate(String key, String str, String type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        this.key = key;
        this.value = str;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScteMessageSurrogate)) {
            return false;
        }
        ScteMessageSurrogate scteMessageSurrogate = (ScteMessageSurrogate) obj;
        if (!Intrinsics.areEqual(this.key, scteMessageSurrogate.key) || !Intrinsics.areEqual(this.value, scteMessageSurrogate.value) || !Intrinsics.areEqual(this.type, scteMessageSurrogate.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is (31 * (31 * key + value-or-0)) + type. It treats a null value as 0 and
        // matches the fields compared in equals.
        int hashCode = this.key.hashCode() * 31;
        String str = this.value;
        return this.type.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ScteMessageSurrogate(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        return androidx.concurrent.futures.b_2.e(sb, this.type, ')');
    }

    public static final class ScteMessageSurrogateSerializer implements b0_2 {
        public static final ScteMessageSurrogateSerializer INSTANCE = new ScteMessageSurrogateSerializer();
        public static final c1_2 descriptor;

        /**
         * Reads element indices until the end marker -1. Each known index stores its field and
         * sets that field's bit. An index above 2 throws UnknownFieldException.
         */
        @Override
        public final Object e(d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            c1_2 desc = descriptor;
            b_2 beginStructure = decoder.c(desc);
            beginStructure.q();
            boolean reading = true;
            int seenFields = 0;
            String value = null;
            String key = null;
            String type = null;
            while (reading) {
                int index = beginStructure.L(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    key = beginStructure.R(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // value is read through the string serializer via M, which also receives the
                    // value read so far.
                    value = (String) beginStructure.M(desc, 1, n1_2.a, value);
                    seenFields |= 2;
                } else if (index == 2) {
                    type = beginStructure.R(desc, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(desc);
            // Construction happens after the structure is closed, so a missing field is only
            // detected once the whole input has been read.
            return new ScteMessageSurrogate(seenFields, key, value, type);
        }

        @Override
        public final fr.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(gr.e_2 encoder, Object obj) {
            ScteMessageSurrogate value = (ScteMessageSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            c1_2 desc = descriptor;
            gr.c_2 output = encoder.c(desc);
            output.i(desc, 0, value.key);
            // key and type are written with i, while value goes through o with the string
            // serializer, which is the path that allows null.
            output.o(desc, 1, n1_2.a, value.value);
            output.i(desc, 2, value.type);
            output.b(desc);
        }

        @Override
        public final void c() {
        }

        /**
         * Returns the element serializers in index order. key and type use the string serializer,
         * and value uses the string serializer wrapped by fi.a0_2.l.
         */
        @Override
        public final er.c_2<?>[] d() {
            n1_2 stringSerializer = n1_2.a;
            return new er.c_2[]{stringSerializer, fi.a0_2.l(stringSerializer), stringSerializer};
        }

        static {
            // Each of the three elements is registered with false as its second argument. The
            // constructor's mask check requires all three.
            c1_2 desc = new c1_2("com.bitmovin.player.json.serializers.ScteMessageSurrogate", INSTANCE, 3);
            desc.j("key", false);
            desc.j("value", false);
            desc.j("type", false);
            descriptor = desc;
        }
    }
}
