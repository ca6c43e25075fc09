/*
 * Converts SeekPosition to and from a structure with a Source, "source", at index 0 and a double,
 * "time", at index 1. Decoding loops over the returned indices until one is -1 and records them in
 * a two-bit mask. It throws unless both appeared, then builds the SeekPosition. Encoding writes
 * the source and then the time.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import app.analytics.SeekPosition;

import app.source.Source;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SeekPositionSerializer implements er.c_2 {
    public static final SeekPositionSerializer INSTANCE = new SeekPositionSerializer();
    public static final hr.c1_2 descriptor;

    static {
        // The count 2 must match the names given: "source" here and "time" through j below, in
        // that order, which fix indices 0 and 1.
        hr.c1_2 created = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.data.SeekPosition", null, 2, "source", false);
        created.j("time", false);
        descriptor = created;
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        Object source = null;
        int seen = 0;
        // The starting value 0.0 cannot reach the SeekPosition, since both elements are required.
        double time = 0.0d;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seen |= 1;
                // The same Source serializer construction appears in b(), so keep the two in step.
                source = input.i(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(Source.class), new er.f_2<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new er.c_2[0]), source);
            } else if (index == 1) {
                seen |= 2;
                time = input.A(serialDescriptor, 1);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: input with only "time" gives seen 2. Since 2 & 3 is 2, not 3, this throws
            // with mask 2 against expected mask 3.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
            throw null;
        }
        return new SeekPosition((Source) source, time);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        SeekPosition seekPosition = (SeekPosition) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seekPosition, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Written unconditionally in index order, source first and time second, which matches the
        // two bits that decoding requires.
        output.y(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(Source.class), new er.f_2<>(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new er.c_2[0]), seekPosition.source);
        output.u(serialDescriptor, 1, seekPosition.time);
        output.b(serialDescriptor);
    }
}
