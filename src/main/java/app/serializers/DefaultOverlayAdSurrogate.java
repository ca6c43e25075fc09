/*
 * Holds the seven properties of an overlay ad in a flat, serializable shape and carries a nested
 * serializer that writes and reads them by indices 0 to 6. The data field is handled by the
 * serializer stored at childSerializers[6], which is built in a static block. Two constructors
 * exist: one for direct creation, and one for decoding that takes the presence mask and rejects it
 * unless all seven bits are set. equals, hashCode and toString cover the same seven fields.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import advertising.MediaFileDetails;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

@er.l_2
public final class DefaultOverlayAdSurrogate {
    public static final Companion Companion = new Companion();

    /**
     * This array is indexed by field position, and only slot 6 is filled. Both the writer and the
     * reader fetch the data serializer from here.
     */
    public static final er.c_2<Object>[] childSerializers;

    public final int width;

    public final int height;

    public final boolean isLinear;

    public final String id;

    public final String mediaFileUrl;

    public final String clickThroughUrl;

    public final MediaFileDetails data;

    public static final class Companion {

    }

    /**
     * Writes and reads DefaultOverlayAdSurrogate field by field. Its descriptor, built once, lists
     * the seven names, and their order fixes indices 0 to 6.
     */
    public static final class DefaultOverlayAdSurrogateSerializer implements hr.b0_2 {
        public static final DefaultOverlayAdSurrogateSerializer INSTANCE;

        public static final hr.c1_2 descriptor;

        static {
            DefaultOverlayAdSurrogateSerializer serializer = new DefaultOverlayAdSurrogateSerializer();
            INSTANCE = serializer;
            // The count 7 must match the number of names added below and the seven bits that the
            // decoding constructor checks.
            hr.c1_2 serialDescriptor = new hr.c1_2("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate", serializer, 7);
            serialDescriptor.j("width", false);
            serialDescriptor.j("height", false);
            serialDescriptor.j("isLinear", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("mediaFileUrl", false);
            serialDescriptor.j("clickThroughUrl", false);
            serialDescriptor.j("data", false);

            descriptor = serialDescriptor;
        }

        @Override
        public void c() {

        }

        @Override
        public er.c_2<?>[] d() {
            // There is one serializer per field, in index order. width and height share hr.k0_2.a,
            // and isLinear uses hr.h_2.a. The four reference fields are each wrapped by fi.a0_2.l,
            // with data wrapping childSerializers[6].
            return new er.c_2[]{hr.k0_2.a, hr.k0_2.a, hr.h_2.a, fi.a0_2.l(hr.n1_2.a),
                    fi.a0_2.l(hr.n1_2.a), fi.a0_2.l(hr.n1_2.a),
                    fi.a0_2.l(DefaultOverlayAdSurrogate.childSerializers[6])};
        }

        @Override
        public void b(gr.e_2 encoder, Object value_) {
            DefaultOverlayAdSurrogate value = (DefaultOverlayAdSurrogate) value_;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            hr.c1_2 descriptor = DefaultOverlayAdSurrogateSerializer.descriptor;
            gr.c_2 output = encoder.c(descriptor);
            er.c_2<Object>[] childSerializers = DefaultOverlayAdSurrogate.childSerializers;
            // Fields are written in index order from 0 to 6. The ints go through x, the boolean
            // through j, and id, both URLs and data through o with a serializer.
            output.x(descriptor, 0, value.width);
            output.x(descriptor, 1, value.height);
            output.j(descriptor, 2, value.isLinear);
            output.o(descriptor, 3, hr.n1_2.a, value.id);
            output.o(descriptor, 4, hr.n1_2.a, value.mediaFileUrl);
            output.o(descriptor, 5, hr.n1_2.a, value.clickThroughUrl);
            output.o(descriptor, 6, childSerializers[6], value.data);
            output.b(descriptor);
        }

        @Override
        public Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            hr.c1_2 descriptor = DefaultOverlayAdSurrogateSerializer.descriptor;
            gr.b_2 input = decoder.c(descriptor);
            er.c_2<Object>[] childSerializers = DefaultOverlayAdSurrogate.childSerializers;
            input.q();
            // Locals start at 0, false or null, so an absent field keeps its default, but the
            // constructor below rejects any absence.
            Object id = null, mediaFileUrl = null, clickThroughUrl = null, data = null;
            int width = 0, height = 0;
            boolean isLinear = false;
            // Bit n is set when field n is read, so all seven together give 127 (0x7f).
            int fieldsPresent = 0;
            int fieldIndex = 1;
            while (fieldIndex != 0) {
                int index = input.L(descriptor);
                // An index of -1 ends the loop, 0 to 6 fill the matching local, and any other
                // index raises UnknownFieldException.
                switch (index) {
                    case -1:
                        fieldIndex = 0;
                        break;
                    case 0:
                        width = input.p(descriptor, 0);
                        fieldsPresent |= 1;
                        break;
                    case 1:
                        height = input.p(descriptor, 1);
                        fieldsPresent |= 2;
                        break;
                    case 2:
                        isLinear = input.e(descriptor, 2);
                        fieldsPresent |= 4;
                        break;
                    case 3:
                        id = input.M(descriptor, 3, hr.n1_2.a, id);
                        fieldsPresent |= 8;
                        break;
                    case 4:
                        mediaFileUrl = input.M(descriptor, 4, hr.n1_2.a, mediaFileUrl);
                        fieldsPresent |= 16;
                        break;
                    case 5:
                        clickThroughUrl = input.M(descriptor, 5, hr.n1_2.a, clickThroughUrl);
                        fieldsPresent |= 32;
                        break;
                    case 6:
                        data = input.M(descriptor, 6, childSerializers[6], data);
                        fieldsPresent |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // Presence is checked inside the constructor, not here, so the mask is passed on as
            // the first argument.
            return new DefaultOverlayAdSurrogate(fieldsPresent, width, height, isLinear,
                    (String) id, (String) mediaFileUrl, (String) clickThroughUrl, (MediaFileDetails) data);
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }
    }

    static {
        // Slot 6 gets an er.a_2 built from the MediaFileDetails class and an er.f_2 for the same
        // class with no annotations, wrapped by fi.a0_2.l. Slots 0 to 5 stay null and must not be
        // read.
        er.c_2<Object>[] serializers = new er.c_2[]{null, null, null, null, null, null, new er.a_2<>(Reflection.getOrCreateKotlinClass(MediaFileDetails.class), fi.a0_2.l(new er.f_2<>(Reflection.getOrCreateKotlinClass(MediaFileDetails.class), new Annotation[0])), new er.c_2[0])};
        childSerializers = serializers;
    }

    // Used by the deserializer; all seven fields are required.
    public DefaultOverlayAdSurrogate(int fieldsPresent, int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, MediaFileDetails data) {
        // For example, input that lacks data sets only bits 0 to 5, giving 63. Since 63 & 0x7f =
        // 63, which is not 127, throwMissingFieldException reports the gap against the descriptor.
        if (127 != (fieldsPresent & 0x7f)) {
            DefaultOverlayAdSurrogateSerializer serializer = DefaultOverlayAdSurrogateSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(fieldsPresent, 127, DefaultOverlayAdSurrogateSerializer.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    /**
     * This direct constructor makes no null checks, so id, both URLs and data may be null.
     */
    public DefaultOverlayAdSurrogate(int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, MediaFileDetails data) {
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    /**
     * Compares all seven fields. The reference fields use Intrinsics.areEqual, which accepts null
     * on either side.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultOverlayAdSurrogate)) return false;
        DefaultOverlayAdSurrogate surrogate = (DefaultOverlayAdSurrogate) other;
        if (this.width != surrogate.width) return false;
        if (this.height != surrogate.height) return false;
        if (this.isLinear != surrogate.isLinear) return false;
        if (!Intrinsics.areEqual(this.id, surrogate.id)) return false;
        if (!Intrinsics.areEqual(this.mediaFileUrl, surrogate.mediaFileUrl)) return false;
        if (!Intrinsics.areEqual(this.clickThroughUrl, surrogate.clickThroughUrl)) return false;
        if (!Intrinsics.areEqual(this.data, surrogate.data)) return false;
        return true;
    }

    public int hashCode() {
        // Chains the same seven fields as equals, so equal objects hash equally, and a null field
        // adds 0. For width 2, height 3, isLinear true and the rest null: 2*31+3 = 65, then
        // 65*31+1 = 2016. Four more *31 steps with nothing added give 62496, 1937376, 60058656 and
        // finally 1861818336.
        int result = this.width * 31 + this.height;
        result = result * 31;
        boolean flag = this.isLinear;
        result += flag ? 1 : 0;
        result *= 31;
        result += this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        result += this.mediaFileUrl == null ? 0 : this.mediaFileUrl.hashCode();
        result *= 31;
        result += this.clickThroughUrl == null ? 0 : this.clickThroughUrl.hashCode();
        result *= 31;
        result += this.data == null ? 0 : this.data.hashCode();
        return result;
    }

    /**
     * Null fields print as the word null, because StringBuilder.append writes "null" for a null
     * reference.
     */
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("DefaultOverlayAdSurrogate(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", isLinear=");
        sb.append(this.isLinear);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", mediaFileUrl=");
        sb.append(this.mediaFileUrl);
        sb.append(", clickThroughUrl=");
        sb.append(this.clickThroughUrl);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
