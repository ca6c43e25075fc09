/*
 * Converts CastPayload objects to and from a form with two indexed fields: currentTime as a double
 * and deviceName as a string. One shared instance and a descriptor built once in the static block
 * serve both directions, and the writer and reader address the fields by the same indices, 0 and
 * 1. Reading accepts the fields in any order. It rejects unknown indices and any input that lacks
 * either field.
 */
package app.serializers;

import app.analytics.CastPayload;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CastPayloadSerializer implements er.c_2 {
    public static final CastPayloadSerializer INSTANCE;

    public static final hr.c1_2 descriptor;

    static {
        CastPayloadSerializer serializer = new CastPayloadSerializer();
        INSTANCE = serializer;
        // The names given here in order, currentTime then deviceName, line up with indices 0 and 1
        // in b and e. Reordering them would shift which value lands in which field.
        hr.c1_2 serialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2, "currentTime", false);
        serialDescriptor.j("deviceName", false);

        descriptor = serialDescriptor;
    }

    @Override
    public void b(gr.e_2 encoder, Object value_) {
        CastPayload value = (CastPayload) value_;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        hr.c1_2 descriptor = CastPayloadSerializer.descriptor;
        gr.c_2 output = encoder.c(descriptor);

        output.u(descriptor, 0, value.currentTime);
        // deviceName goes through o with the hr.n1_2.a serializer, while currentTime is written
        // directly with u.
        output.o(descriptor, 1, hr.n1_2.a, value.deviceName);

        output.b(descriptor);
    }

    @Override
    public Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = CastPayloadSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);

        input.q();
        // Bit 0 records currentTime and bit 1 records deviceName, so a value of 3 means both were
        // seen.
        int fieldsPresent = 0;
        int fieldIndex = 1;
        double currentTime = 0.0;
        Object deviceName = null;
        // fieldIndex is only the loop flag; an index of -1 clears it and ends reading.
        while (fieldIndex != 0) {
            int index = input.L(descriptor);
            if (index == -1) {
                fieldIndex = 0;
                continue;
            }
            if (index == 0) {
                currentTime = input.A(descriptor, 0);
                fieldsPresent |= 1;
                continue;
            }
            if (index == 1) {
                deviceName = input.M(descriptor, 1, hr.n1_2.a, deviceName);
                fieldsPresent |= 2;
                continue;
            }
            throw new UnknownFieldException(index);
        }
        input.b(descriptor);

        // For example, input holding only currentTime leaves fieldsPresent at 1. Since 1 & 3 = 1,
        // which is not 3, the missing-field exception is raised with the mask and the descriptor.
        if (3 != (fieldsPresent & 3)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsPresent, 3, descriptor);
            // throw null only satisfies the compiler, because throwMissingFieldException always
            // throws.
            throw null;
        }
        return new CastPayload(currentTime, (String) deviceName);
    }

    @Override
    public fr.e_2 a() {
        return descriptor;
    }
}
