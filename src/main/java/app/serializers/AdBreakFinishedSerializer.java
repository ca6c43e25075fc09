/*
 * Converts a PlaybackEvent.AdBreakFinished to and from a structure with one element, "adBreak", at
 * index 0, which holds a Creative. Decoding loops over the returned element indices until one is
 * -1. It accepts only index 0, throws UnknownFieldException for any other, and then builds the
 * event. Encoding opens the structure, may write element 0, and closes it. The one static
 * descriptor serves both directions, and a() returns it unchanged.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import ads.event.PlaybackEvent;

import advertising.Creative;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AdBreakFinishedSerializer implements er.c_2 {
    public static final AdBreakFinishedSerializer INSTANCE = new AdBreakFinishedSerializer();
    /**
     * The count 1 is the number of elements, and "adBreak" is the name of element 0. The trailing
     * true is the same flag given to every field in VrViewingWindowConfigSerializer, whose fields
     * also fall back to defaults.
     */
    public static final hr.c1_2 descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished", null, 1, "adBreak", true);

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        Object adBreak = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Bit 1 of seen records that element 0 was present, so the result below can tell
                // an absent element from one that was read.
                seen |= 1;
                // The Creative serializer built here is built again the same way in b(), so keep
                // the two constructions in step.
                adBreak = input.M(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(Creative.class), fi.a0_2.l(new er.f_2<>(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new er.c_2[0]), adBreak);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop has stopped on -1, and before the event is
        // built.
        input.b(serialDescriptor);
        // the only field is optional, so no field is required
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, serialDescriptor);
            throw null;
        }
        // Example: input with no adBreak element leaves seen at 0, so result is null and the event
        // gets a null Creative.
        Object result = (seen & 1) != 0 ? adBreak : null;
        return new PlaybackEvent.AdBreakFinished((Creative) result);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        PlaybackEvent.AdBreakFinished adBreakFinished = (PlaybackEvent.AdBreakFinished) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adBreakFinished, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Element 0 is left out when adBreak is null unless output.C(...) returns true. Decoding
        // then restores the missing element as null through the seen bit.
        if (output.C(serialDescriptor) || adBreakFinished.adBreak != null) {
            output.o(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(Creative.class), fi.a0_2.l(new er.f_2<>(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new er.c_2[0]), adBreakFinished.adBreak);
        }
        output.b(serialDescriptor);
    }
}
