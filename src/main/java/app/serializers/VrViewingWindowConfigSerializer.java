/*
 * Converts ViewingWindow to and from four doubles: maxPitch, maxYaw, minPitch and minYaw at
 * indices 0 to 3. Every element is optional. Decoding substitutes 90, 360, -90 and 0 for any index
 * it did not see. Encoding leaves out an element whose value equals that same default, unless
 * output.C returns true. The defaults in e() and b() must stay identical, or a value that was left
 * out would decode differently from what was encoded.
 */
package app.serializers;

import player.vr.ViewingWindow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VrViewingWindowConfigSerializer implements er.c_2 {
    public static final VrViewingWindowConfigSerializer INSTANCE = new VrViewingWindowConfigSerializer();
    public static final hr.c1_2 descriptor;

    static {
        // The count 4 must match the names given here, and their order fixes the indices used in
        // e() and b().
        hr.c1_2 created = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4, "maxPitch", true);
        created.j("maxYaw", true);
        created.j("minPitch", true);
        created.j("minYaw", true);
        descriptor = created;
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        int seen = 0;
        // A local that starts at 0.0 is ignored when its bit is unset, because the constructor
        // call below picks the default instead.
        double minYaw = 0.0d;
        double minPitch = 0.0d;
        double maxYaw = 0.0d;
        double maxPitch = 0.0d;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each index sets its own bit: 1, 2, 4 and 8.
                seen |= 1;
                maxPitch = input.A(serialDescriptor, 0);
            } else if (index == 1) {
                seen |= 2;
                maxYaw = input.A(serialDescriptor, 1);
            } else if (index == 2) {
                seen |= 4;
                minPitch = input.A(serialDescriptor, 2);
            } else if (index == 3) {
                seen |= 8;
                minYaw = input.A(serialDescriptor, 3);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // Example: input with only maxYaw 180 leaves seen at 2. The window is then built as
        // maxPitch 90, maxYaw 180, minPitch -90 and minYaw 0.
        input.b(serialDescriptor);
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, serialDescriptor);
            throw null;
        }
        // fields that were not read fall back to their defaults
        return new ViewingWindow((seen & 1) == 0 ? 90.0d : maxPitch, (seen & 2) == 0 ? 360.0d : maxYaw, (seen & 4) == 0 ? -90.0d : minPitch, (seen & 8) == 0 ? 0.0d : minYaw);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        ViewingWindow viewingWindow = (ViewingWindow) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(viewingWindow, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Double.compare treats -0.0 as different from 0.0 and NaN as equal to NaN. So for minYaw,
        // a value of -0.0 is written while 0.0 is left out.
        if (output.C(serialDescriptor) || Double.compare(viewingWindow.maxPitch, 90.0d) != 0) {
            output.u(serialDescriptor, 0, viewingWindow.maxPitch);
        }
        // Example: a maxYaw of 360 is left out unless output.C returns true, and decoding then
        // restores 360 because bit 2 is missing.
        if (output.C(serialDescriptor) || Double.compare(viewingWindow.maxYaw, 360.0d) != 0) {
            output.u(serialDescriptor, 1, viewingWindow.maxYaw);
        }
        if (output.C(serialDescriptor) || Double.compare(viewingWindow.minPitch, -90.0d) != 0) {
            output.u(serialDescriptor, 2, viewingWindow.minPitch);
        }
        if (output.C(serialDescriptor) || Double.compare(viewingWindow.minYaw, 0.0d) != 0) {
            output.u(serialDescriptor, 3, viewingWindow.minYaw);
        }
        output.b(serialDescriptor);
    }
}
