/*
 * Converts MediaTrackRole to and from a three-field form: schemeIdUri is required, while value and
 * id are optional strings. Writing skips an optional field when it is null, unless C on the output
 * reports true for the descriptor. Reading accepts the fields in any order, requires only
 * schemeIdUri, and leaves any absent optional field null.
 */
package app.serializers;

import app.media.model.MediaTrackRole;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MediaTrackRoleSerializer implements er.c_2 {
    public static final MediaTrackRoleSerializer INSTANCE;

    public static final hr.c1_2 descriptor;

    static {
        MediaTrackRoleSerializer serializer = new MediaTrackRoleSerializer();
        INSTANCE = serializer;
        // The argument 3 is the field count. value and id are added with true, which matches their
        // being optional when read.
        hr.c1_2 serialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3, "schemeIdUri", false);
        serialDescriptor.j("value", true);
        serialDescriptor.j("id", true);

        descriptor = serialDescriptor;
    }

    @Override
    public void b(gr.e_2 encoder, Object value_) {
        MediaTrackRole value = (MediaTrackRole) value_;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        hr.c1_2 descriptor = MediaTrackRoleSerializer.descriptor;
        gr.c_2 output = encoder.c(descriptor);

        // schemeIdUri is always written, since decoding fails without it.
        output.i(descriptor, 0, value.schemeIdUri);
        // For example, a role whose value is null, with C false, produces output without a value
        // field; id follows the same rule below.
        if (output.C(descriptor) || value.value != null)
            output.o(descriptor, 1, hr.n1_2.a, value.value);
        if (output.C(descriptor) || value.id != null)
            output.o(descriptor, 2, hr.n1_2.a, value.id);

        output.b(descriptor);
    }

    @Override
    public Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = MediaTrackRoleSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);

        input.q();
        // Bit 0 stands for schemeIdUri, bit 1 for value and bit 2 for id.
        int fieldsPresent = 0;
        int fieldIndex = 1;
        Object schemeIdUri = null, value = null, id = null;
        while (fieldIndex != 0) {
            int index = input.L(descriptor);
            switch (index) {
                case -1:
                    fieldIndex = 0;
                    break;
                case 0:
                    schemeIdUri = input.R(descriptor, 0);
                    fieldsPresent |= 1;
                    break;
                case 1:
                    value = input.M(descriptor, 1, hr.n1_2.a, value);
                    fieldsPresent |= 2;
                    break;
                case 2:
                    id = input.M(descriptor, 2, hr.n1_2.a, id);
                    fieldsPresent |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(descriptor);


        // Only bit 0 is required. Input holding only value has mask 2, and 2 & 1 = 0, so the
        // missing-field exception follows. Input holding only schemeIdUri has mask 1 and passes.
        if (1 != (fieldsPresent & 1)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsPresent, 1, descriptor);
            throw null;
        }

        // An optional field that was not seen in the input ends up null.
        if (0 == (fieldsPresent & 2)) value = null;
        if (0 == (fieldsPresent & 4)) id = null;

        return new MediaTrackRole((String) schemeIdUri, (String) value, (String) id);
    }

    @Override
    public fr.e_2 a() {
        return descriptor;
    }
}
