/*
 * Holds six values, five strings and a byte array, in a serializable form. Its nested serializer
 * writes them by indices 0 to 5 and reads them back in any order. Decoding collects each field
 * into a local, marks it in a presence mask, and passes the mask to a constructor that rejects
 * input lacking any field; the public constructor instead rejects null arguments. hashCode and
 * toString treat the byte array by content.
 */
package app.serializers;

import java.util.Arrays;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class GeobFrameSurrogate {
    public final String mimeType;

    public final String filename;

    public final String description;

    public final byte[] data;

    public final String id;

    public final String type;

    /**
     * The descriptor names fix the indices: mimeType 0, filename 1, description 2, data 3, id 4,
     * type 5. The methods d, b and e all rely on that order.
     */
    public static final class GeobFrameSurrogateSerializer implements hr.b0_2 {
        public static final GeobFrameSurrogateSerializer INSTANCE;

        public static final hr.c1_2 descriptor;

        static {
            GeobFrameSurrogateSerializer serializer = new GeobFrameSurrogateSerializer();
            INSTANCE = serializer;
            hr.c1_2 serialDescriptor = new hr.c1_2("com.bitmovin.player.json.serializers.GeobFrameSurrogate", serializer, 6);
            serialDescriptor.j("mimeType", false);
            serialDescriptor.j("filename", false);
            serialDescriptor.j("description", false);
            serialDescriptor.j("data", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("type", false);

            descriptor = serialDescriptor;
        }

        @Override
        public void c() {

        }

        @Override
        public er.c_2<?>[] d() {
            // The byte array at index 3 is the only field that uses hr.j_2.c instead of hr.n1_2.a.
            // The same split appears in b and e.
            hr.n1_2 stringSerializer = hr.n1_2.a;
            return new er.c_2[]{stringSerializer, stringSerializer,
                    stringSerializer, hr.j_2.c, stringSerializer, stringSerializer};
        }

        @Override
        public void b(gr.e_2 encoder, Object value_) {
            GeobFrameSurrogate value = (GeobFrameSurrogate) value_;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 descriptor = GeobFrameSurrogateSerializer.descriptor;
            gr.c_2 output = encoder.c(descriptor);
            output.i(descriptor, 0, value.mimeType);
            output.i(descriptor, 1, value.filename);
            output.i(descriptor, 2, value.description);
            // The strings are written with i, while data goes through y with hr.j_2.c.
            output.y(descriptor, 3, hr.j_2.c, value.data);
            output.i(descriptor, 4, value.id);
            output.i(descriptor, 5, value.type);
            output.b(descriptor);
        }

        @Override
        public Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 descriptor = GeobFrameSurrogateSerializer.descriptor;
            gr.b_2 input = decoder.c(descriptor);

            input.q();
            Object mimeType = null;
            // Bit n marks field n, so all six together give 63 (0x3f).
            int fieldsPresent = 0;
            int fieldIndex = 1;
            Object filename = null, description = null, data = null, id = null, type = null;
            while (fieldIndex != 0) {
                int index = input.L(descriptor);
                // An index of -1 ends the loop, 0 to 5 store the field, and any other index raises
                // UnknownFieldException.
                switch (index) {
                    case -1:
                        fieldIndex = 0;
                        break;
                    case 0:
                        mimeType = input.R(descriptor, 0);
                        fieldsPresent |= 1;
                        break;
                    case 1:
                        filename = input.R(descriptor, 1);
                        fieldsPresent |= 2;
                        break;
                    case 2:
                        description = input.R(descriptor, 2);
                        fieldsPresent |= 4;
                        break;
                    case 3:
                        // data is the only field read through a serializer, and its prior value is
                        // passed in.
                        data = input.i(descriptor, 3, hr.j_2.c, data);
                        fieldsPresent |= 8;
                        break;
                    case 4:
                        id = input.R(descriptor, 4);
                        fieldsPresent |= 16;
                        break;
                    case 5:
                        type = input.R(descriptor, 5);
                        fieldsPresent |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);

            // The mask is passed on so that the constructor can reject a partial read.
            return new GeobFrameSurrogate(fieldsPresent, (String) mimeType, (String) filename,
                    (String) description, (byte[]) data, (String) id, (String) type);
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }
    }

    // Used by the deserializer; all six fields are required.
    public GeobFrameSurrogate(int fieldsPresent, String mimeType, String filename, String description, byte[] data, String id, String type) {
        // For example, input without type sets bits 0 to 4, giving 31. Since 31 & 0x3f = 31, which
        // is not 63, the missing-field exception is thrown before any field is stored.
        if (63 != (fieldsPresent & 0x3f)) {
            GeobFrameSurrogateSerializer serializer = GeobFrameSurrogateSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(fieldsPresent, 63, GeobFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    /**
     * Every argument is checked for null before being stored. hashCode depends on this, because it
     * calls hashCode on mimeType and type directly.
     */
    public GeobFrameSurrogate(String mimeType, String filename, String description, byte[] data, String id, String type) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public int hashCode() {
        // Fields are combined in constructor order with multiplier 31, using HashUtil.combine for
        // the middle strings and Arrays.hashCode for the bytes, so equal contents give equal
        // hashes.
        int result = this.mimeType.hashCode() * 31;
        result = HashUtil.combine(this.filename, result, 31);
        result = HashUtil.combine(this.description, result, 31);
        result = (Arrays.hashCode(this.data) + result) * 31;
        result = HashUtil.combine(this.id, result, 31);
        result += this.type.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("GeobFrameSurrogate(mimeType=");
        sb.append(this.mimeType);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", data=");
        // Arrays.toString prints the bytes, for example [1, 2], rather than the array's identity.
        sb.append(Arrays.toString(this.data));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return androidx.concurrent.futures.b_2.e(sb, this.type, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeobFrameSurrogate)) return false;
        GeobFrameSurrogate surrogate = (GeobFrameSurrogate) other;
        if (!Intrinsics.areEqual(this.mimeType, surrogate.mimeType)) return false;
        if (!Intrinsics.areEqual(this.filename, surrogate.filename)) return false;
        if (!Intrinsics.areEqual(this.description, surrogate.description)) return false;
        if (!Intrinsics.areEqual(this.data, surrogate.data)) return false;
        if (!Intrinsics.areEqual(this.id, surrogate.id)) return false;
        if (!Intrinsics.areEqual(this.type, surrogate.type)) return false;
        return true;
    }
}
