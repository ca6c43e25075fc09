/*
 * Encodes an OfflineError as only its code, through encoder.z, with no surrounding structure.
 * Decoding always throws.
 */
package app.serializers;

import app.error.OfflineError;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineErrorCodeSerializer implements er.c_2 {
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();
    /**
     * A single static descriptor named "OfflineErrorCode", which a() returns.
     */
    public static final hr.g1_2 descriptor = (hr.g1_2) aa.b_2.a("OfflineErrorCode", fr.d_2.f_2.a);

    @Override
    public final Object e(gr.d_2 decoder) {
        // Every decode ends in this exception, so this serializer is usable only for writing.
        throw SerializerErrors.unsupported(decoder, "decoder", "Deserialization of OfflineErrorCode not implemented");
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        OfflineError code = (OfflineError) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(code, "value");
        // Only the code is written; no other part of the OfflineError is encoded.
        encoder.z(code.code);
    }
}
