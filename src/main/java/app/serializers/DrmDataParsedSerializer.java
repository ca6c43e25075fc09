/*
 * Converts PlayerEvent.DrmDataParsed to and from a one-element structure whose element 0, "data",
 * holds a DrmData. The decode path reads elements until the returned index is -1 and throws
 * UnknownFieldException on any index but 0. It throws a missing-field error if index 0 never
 * appeared. The encode path writes element 0 every time.
 */
package app.serializers;

import ads.event.PlayerEvent;

import drm.DrmData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DrmDataParsedSerializer implements er.c_2 {
    public static final DrmDataParsedSerializer INSTANCE = new DrmDataParsedSerializer();
    public static final hr.c1_2 descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DrmDataParsed", null, 1, "data", false);

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        int seen = 0;
        Object data = null;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Bit 1 records that "data" was seen, and the check after the loop tests only this
                // bit.
                seen |= 1;
                // The DrmData serializer is built anew on each read here, and in the same way in
                // b().
                data = input.i(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(DrmData.class), null, new er.c_2[0]), data);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed after the loop stops on -1, before the presence check runs.
        input.b(serialDescriptor);
        // the field is required
        if (1 != (seen & 1)) {
            // Example: input with no elements leaves seen at 0, so 1 != 0 and decoding fails with
            // mask 0 against expected mask 1.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.DrmDataParsed((DrmData) data);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        PlayerEvent.DrmDataParsed drmDataParsed = (PlayerEvent.DrmDataParsed) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(drmDataParsed, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Always written, which matches the required check in e().
        output.y(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(DrmData.class), null, new er.c_2[0]), drmDataParsed.data);
        output.b(serialDescriptor);
    }
}
