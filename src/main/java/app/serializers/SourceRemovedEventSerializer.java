/*
 * Converts a PlaybackEvent.SourceRemoved to and from two elements: the source at index 0 and its
 * int position at index 1, named in the descriptor built in the static block. b and e each build a
 * fresh serializer for Source from its Kotlin class on every call, in the same way, so a change to
 * one must be copied to the other. e reads elements until -1, marks bit 0 or bit 1 of seenFields,
 * and returns the event only when both bits are set.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import app.source.Source;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;

public final class SourceRemovedEventSerializer implements er.c_2 {
    public static final SourceRemovedEventSerializer INSTANCE = new SourceRemovedEventSerializer();
    public static final hr.c1_2 descriptor;

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 descriptor = SourceRemovedEventSerializer.descriptor;
        gr.c_2 output = encoder.c(descriptor);
        output.y(descriptor, 0, new er.a_2(Reflection.getOrCreateKotlinClass(Source.class), new er.f_2(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new er.c_2[0]), ((PlaybackEvent.SourceRemoved)value).source);
        output.x(descriptor, 1, ((PlaybackEvent.SourceRemoved)value).index);
        output.b(descriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = SourceRemovedEventSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);
        input.q();
        boolean reading = true;
        Object source = null;
        // Named index after the event's field, so the loop's own counter is elementIndex. The
        // initial 0 never reaches the event, because the check after the loop requires bit 1.
        int index = 0;
        int seenFields = 0;

        while(reading) {
            int elementIndex = input.L(descriptor);
            if (elementIndex != -1) {
                switch(elementIndex) {
                case 0:
                    source = input.i(descriptor, 0, new er.a_2(Reflection.getOrCreateKotlinClass(Source.class), new er.f_2(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new er.c_2[0]), source);
                    seenFields |= 1;
                    break;
                case 1:
                    index = input.p(descriptor, 1);
                    seenFields |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
                }
            } else {
                reading = false;
            }
        }

        input.b(descriptor);
        // For example, an input carrying only source leaves seenFields at 1, and 1 & 3 is 1, so
        // the missing-field path runs.
        if (3 != (seenFields & 3)) {
            AdUtils.throwMissingFields(seenFields, 3, descriptor);
            throw null;
        }

        return new PlaybackEvent.SourceRemoved((Source)source, index);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    static {
        hr.c1_2 var1 = DescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2, "source", false);
        var1.j("index", false);
        descriptor = var1;
    }

}
