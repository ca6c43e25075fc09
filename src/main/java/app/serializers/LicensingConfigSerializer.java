/*
 * Converts LicensingConfig to and from a structure with a single int property, delay, at index 0.
 * The default is 0 on both sides: b leaves out a zero delay unless forceWrite is set, and e falls
 * back to 0 when delay is absent. Changing the default therefore means changing both the check in
 * b and the fallback in e.
 */
package app.serializers;

import player.config.LicensingConfig;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LicensingConfigSerializer implements er.c_2 {
    public static final LicensingConfigSerializer INSTANCE = new LicensingConfigSerializer();
    public static final hr.c1_2 descriptor;

    static {
        hr.c1_2 generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object o) {
        LicensingConfig value = (LicensingConfig) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        boolean forceWrite = output.C(serialDescriptor);
        int delay = value.delay;
        // the default delay of 0 is only written when defaults are forced
        if ((forceWrite || delay != 0)) {
            output.x(serialDescriptor, 0, value.delay);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        // The result below picks its value from the mask, not from this initial value.
        int delay = 0;
        boolean keepDecoding = true;
        int decoded = 0;
        while (keepDecoding) {
            int index = input.L(serialDescriptor);
            switch (index) {
                case -1:
                    keepDecoding = false;
                    continue;
                // Only index 0 is known; a repeated delay simply overwrites the earlier read.
                case 0:
                    delay = input.p(serialDescriptor, 0);
                    decoded |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        if ((decoded & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(decoded, 0, serialDescriptor);
            throw null;
        }
        // Bit 1 tells whether delay was read. An empty structure gives decoded 0 and a
        // LicensingConfig with delay 0, while input carrying delay 5 gives decoded 1 and delay 5.
        return new LicensingConfig(
                (decoded & 1) != 0
                        ? delay
                        : 0);
    }
}
