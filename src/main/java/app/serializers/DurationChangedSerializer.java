/*
 * Converts PlayerEvent.DurationChanged to and from a structure of two doubles, "from" at index 0
 * and "to" at index 1. Decoding reads into locals that start at 0.0 and tracks which indices
 * appeared in a two-bit mask. It fails unless both appeared. Encoding writes both doubles in index
 * order.
 */
package app.serializers;

import ads.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DurationChangedSerializer implements er.c_2 {
    public static final DurationChangedSerializer INSTANCE = new DurationChangedSerializer();
    public static final hr.c1_2 descriptor;

    static {
        hr.c1_2 created = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2, "from", false);
        created.j("to", false);
        descriptor = created;
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        // These 0.0 starting values never reach the event, because the check after the loop throws
        // unless both elements were read.
        double from = 0.0d;
        double to = 0.0d;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Bit 1 marks "from" and bit 2 marks "to".
                seen |= 1;
                from = input.A(serialDescriptor, 0);
            } else if (index == 1) {
                seen |= 2;
                to = input.A(serialDescriptor, 1);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: input with only "to" gives seen 2. Since 2 & 3 is 2, not 3, this throws
            // with mask 2 against expected mask 3.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.DurationChanged(from, to);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        PlayerEvent.DurationChanged durationChanged = (PlayerEvent.DurationChanged) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(durationChanged, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Both values are written without comparison to any default, so a duration of 0.0 is still
        // written out.
        output.u(serialDescriptor, 0, durationChanged.from);
        output.u(serialDescriptor, 1, durationChanged.to);
        output.b(serialDescriptor);
    }
}
