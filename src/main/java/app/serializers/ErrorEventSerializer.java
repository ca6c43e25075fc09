/*
 * Converts a PlaybackEvent.Error to and from two elements: code at index 0, handled by
 * PlayerErrorCodeSerializer, and message at index 1 as a String. e loops over element indexes
 * until -1, keeps each value and sets a matching bit in seenFields. It then requires both bits
 * before building the event with null as the third argument. The static block names the same two
 * elements in the same order, so index numbers in b, e and the descriptor must change together.
 */
package app.serializers;

import app.error.LicenseError;
import app.ads.AdUtils;
import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorEventSerializer implements er.c_2 {
    public static final ErrorEventSerializer INSTANCE = new ErrorEventSerializer();
    public static final hr.c1_2 descriptor;

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 descriptor = ErrorEventSerializer.descriptor;
        gr.c_2 composite = encoder.c(descriptor);
        composite.y(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, ((PlaybackEvent.Error)value).code);
        composite.i(descriptor, 1, ((PlaybackEvent.Error)value).message);
        composite.b(descriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = ErrorEventSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);
        input.q();
        boolean reading = true;
        // Held as Object because the current value is passed back into input.i on each read; it is
        // cast to LicenseError only when the event is built.
        Object code = null;
        String message = null;
        int seenFields = 0;

        while(reading) {
            int index = input.L(descriptor);
            if (index != -1) {
                switch(index) {
                case 0:
                    code = input.i(descriptor, 0, PlayerErrorCodeSerializer.INSTANCE, code);
                    seenFields |= 1;
                    break;
                case 1:
                    message = input.R(descriptor, 1);
                    seenFields |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }

        input.b(descriptor);
        // Mask 3 covers bit 0 (code) and bit 1 (message). For example, if only message arrives,
        // seenFields is 2, and 2 & 3 is 2, not 3, so the missing-field path runs.
        if (3 != (seenFields & 3)) {
            AdUtils.throwMissingFields(seenFields, 3, descriptor);
            throw null;
        }

        return new PlaybackEvent.Error((LicenseError)code, message, null);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    static {
        hr.c1_2 var1 = DescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2, "code", false);
        var1.j("message", false);
        descriptor = var1;
    }
}
