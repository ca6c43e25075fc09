/*
 * Converts a PlayerEvent.SubtitleRemoved event to and from a one-field form whose only field,
 * subtitle at index 0, holds the SubtitleTrack. Each direction builds an er.a_2 for SubtitleTrack
 * from its Kotlin class on every call and uses it for that field. Reading requires the field and
 * rejects any other index.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.identity.SubtitleTrack;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SubtitleRemovedEventSerializer implements er.c_2 {
    public static final SubtitleRemovedEventSerializer INSTANCE;

    public static final hr.c1_2 descriptor;

    static {
        SubtitleRemovedEventSerializer serializer = new SubtitleRemovedEventSerializer();
        INSTANCE = serializer;
        // The field count 1 and the name subtitle are passed in one call, and no further names are
        // added, so 0 is the only valid index.
        hr.c1_2 serialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved", null, 1, "subtitle", false);

        descriptor = serialDescriptor;
    }

    @Override
    public void b(gr.e_2 encoder, Object value_) {
        PlayerEvent.SubtitleRemoved value = (PlayerEvent.SubtitleRemoved) value_;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 descriptor = SubtitleRemovedEventSerializer.descriptor;
        gr.c_2 output = encoder.c(descriptor);

        // This serializer is built on every call from the SubtitleTrack class with no other
        // serializers. The decoder builds an identical one, so both sides handle the field alike.
        er.a_2 subtitleTrackSerializer = new er.a_2<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0]);

        output.y(descriptor, 0, subtitleTrackSerializer, value.subtitleTrack);

        output.b(descriptor);
    }

    @Override
    public Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = SubtitleRemovedEventSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);

        input.q();
        int fieldsPresent = 0;
        int fieldIndex = 1;
        er.a_2 subtitleTrackSerializer = new er.a_2<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0]);
        Object subtitleTrack = null;
        // An index of -1 ends the loop, 0 reads the track with any previous value passed in, and
        // any other index throws UnknownFieldException.
        while (fieldIndex != 0) {
            int index = input.L(descriptor);
            if (index == -1) {
                fieldIndex = 0;
            } else if (index == 0) {
                subtitleTrack = input.i(descriptor, 0, subtitleTrackSerializer, subtitleTrack);
                fieldsPresent |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(descriptor);
        // Empty input leaves the mask at 0, and 0 & 1 = 0, so the missing-field exception is
        // raised instead of building an event with a null track.
        if (1 != (fieldsPresent & 1)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsPresent, 1, descriptor);
            throw null;
        }
        // The cast follows the check above, so the track was read from input.
        return new PlayerEvent.SubtitleRemoved((SubtitleTrack) subtitleTrack);
    }

    @Override
    public fr.e_2 a() {
        return descriptor;
    }
}
