/*
 * Converts PlayerEvent.AudioQualitiesChanged to and from a structure with two elements, each a
 * list of AudioQuality: "oldAudioQualities" at index 0 and "newAudioQualities" at index 1.
 * Decoding loops over the returned indices until one is -1 and records each index in a bit mask.
 * It requires both bits before building the event. Encoding writes both lists in index order and
 * skips neither.
 */
package app.serializers;

import java.util.List;

import ads.event.PlayerEvent;

import audio.quality.AudioQuality;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AudioQualitiesChangedSerializer implements er.c_2 {
    public static final AudioQualitiesChangedSerializer INSTANCE = new AudioQualitiesChangedSerializer();
    public static final hr.c1_2 descriptor;

    static {
        // The count 2 must equal the number of names given. The first name is passed here and the
        // second through j below, and that order fixes indices 0 and 1.
        hr.c1_2 created = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2, "oldAudioQualities", false);
        created.j("newAudioQualities", false);
        descriptor = created;
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        int seen = 0;
        boolean reading = true;
        Object oldQualities = null;
        Object newQualities = null;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Bit 1 marks the old list and bit 2 marks the new list, so together they make 3.
                seen |= 1;
                oldQualities = input.i(serialDescriptor, 0, new hr.e_2<>(new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0])), oldQualities);
            } else if (index == 1) {
                seen |= 2;
                newQualities = input.i(serialDescriptor, 1, new hr.e_2<>(new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0])), newQualities);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: input holding only oldAudioQualities leaves seen at 1. Since 1 & 3 is 1,
            // not 3, this throws with mask 1 against the expected mask 3.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
            throw null;
        }
        // The two lists are cast without a check; their element type comes from the AudioQuality
        // list serializers used in the loop.
        return new PlayerEvent.AudioQualitiesChanged((List) oldQualities, (List) newQualities);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        PlayerEvent.AudioQualitiesChanged audioQualitiesChanged = (PlayerEvent.AudioQualitiesChanged) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioQualitiesChanged, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Both lists are written unconditionally, in index order, which matches the two required
        // bits that decoding checks.
        output.y(serialDescriptor, 0, new hr.e_2<>(new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0])), audioQualitiesChanged.oldAudioQualities);
        output.y(serialDescriptor, 1, new hr.e_2<>(new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0])), audioQualitiesChanged.newAudioQualities);
        output.b(serialDescriptor);
    }
}
