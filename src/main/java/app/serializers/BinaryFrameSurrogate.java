/*
 * Holds the three fields of a frame, together with a serializer for them. The nested serializer's
 * static block builds one descriptor with three required elements. Encoding writes the elements in
 * index order, while decoding accepts them in any order and tracks each with one bit of seen. The
 * constructor does no checks, so nulls reach the fields as given.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serialized form of a BinaryFrame: its type, data and id, written as GeobFrameSurrogate writes
 * its fields.
 */
@er.l_2
public final class BinaryFrameSurrogate {
    public final String type;

    /**
     * Stored as given, not copied, so later changes to the caller's array show through.
     */
    public final byte[] data;

    public final String id;

    public BinaryFrameSurrogate(String type, byte[] data, String id) {
        this.type = type;
        this.data = data;
        this.id = id;
    }

    public static final class BinaryFrameSurrogateSerializer implements hr.b0_2 {
        /**
         * Declared before the static block, so it is already set when the descriptor is built with
         * it; placed below that block, it would still be null at that point.
         */
        public static final BinaryFrameSurrogateSerializer instance = new BinaryFrameSurrogateSerializer();

        public static final hr.c1_2 descriptor;

        static {
            // Encode and decode address the fields by these positions 0–2.
            hr.c1_2 serialDescriptor = new hr.c1_2("com.bitmovin.player.json.serializers.BinaryFrameSurrogate", instance, 3);
            serialDescriptor.j("type", false);
            serialDescriptor.j("data", false);
            serialDescriptor.j("id", false);
            descriptor = serialDescriptor;
        }

        @Override
        public er.c_2<?>[] d() {
            // One entry per element, in the descriptor's index order 0 to 2. The entry at index 1
            // is the one the array is encoded and decoded with.
            return new er.c_2[]{hr.n1_2.a, hr.j_2.c, hr.n1_2.a};
        }

        @Override
        public void b(gr.e_2 encoder, Object value_) {
            BinaryFrameSurrogate value = (BinaryFrameSurrogate) value_;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            gr.c_2 output = encoder.c(descriptor);
            output.i(descriptor, 0, value.type);
            output.y(descriptor, 1, hr.j_2.c, value.data);
            output.i(descriptor, 2, value.id);
            output.b(descriptor);
        }

        @Override
        public Object e(gr.d_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            gr.b_2 input = decoder.c(descriptor);
            // Bit 1 is set for type, 2 for data and 4 for id; for example, input holding only type
            // and id leaves seen at 5.
            int seen = 0;
            Object type = null, data = null, id = null;
            boolean reading = true;
            while (reading) {
                int index = input.L(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = input.R(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        data = input.i(descriptor, 1, hr.j_2.c, data);
                        seen |= 2;
                        break;
                    case 2:
                        id = input.R(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index other than -1 and 0 to 2 is rejected, so an unknown field
                        // fails instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // All three fields are required.
            if ((seen & 7) != 7) {
                // With seen at 5, bit 2 is missing, so data is the field reported.
                PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            }
            // Reached only when all three bits are set, so every field was read from the input.
            return new BinaryFrameSurrogate((String) type, (byte[]) data, (String) id);
        }

        @Override
        public fr.e_2 a() {
            return descriptor;
        }
    }
}
