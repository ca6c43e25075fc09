/*
 * Writes a metadata BinaryFrame by copying its type, data and id into a BinaryFrameSurrogate and
 * handing that to the surrogate's own serializer, whose descriptor it also reports. e always ends
 * in a throw, so a BinaryFrame can be written through this class but not read back.
 */
package app.serializers;

import metadata.id3.BinaryFrame;
import kotlin.jvm.internal.Intrinsics;

public final class BinaryFrameSerializer implements er.c_2 {
    public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();
    public static final hr.c1_2 descriptor;

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        BinaryFrameSurrogate surrogate = new BinaryFrameSurrogate(((BinaryFrame)value).type, ((BinaryFrame)value).data, ((BinaryFrame)value).id);
        encoder.l(BinaryFrameSurrogate.BinaryFrameSurrogateSerializer.instance, surrogate);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing of BinaryFrame not implemented");
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    static {
        // Reuses the surrogate serializer's descriptor, so a() describes exactly the shape that b
        // writes through the surrogate.
        descriptor = BinaryFrameSurrogate.BinaryFrameSurrogateSerializer.descriptor;
    }

}
