/*
 * Converts PlayerEvent.AudioTrackAdded to and from a one-element structure whose element 0,
 * "track", holds an AudioTrack2. Decoding loops over the returned indices until one is -1, rejects
 * any index but 0, and fails unless index 0 appeared. Encoding always writes the track and then
 * closes the structure.
 */
package app.serializers;

import ads.event.PlayerEvent;

import app.audio2.AudioTrack2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AudioTrackAddedSerializer implements er.c_2 {
    public static final AudioTrackAddedSerializer INSTANCE = new AudioTrackAddedSerializer();
    /**
     * Both directions refer to this element by index 0, not by the event's field name, audioTrack,
     * which b() reads.
     */
    public static final hr.c1_2 descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1, "track", false);

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        int seen = 0;
        Object track = null;
        boolean reading = true;
        while (reading) {
            int index = input.L(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // This bit is the only one the check after the loop tests.
                seen |= 1;
                track = input.i(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new er.c_2[0]), track);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // the field is required
        if (1 != (seen & 1)) {
            // Example: an empty structure leaves seen at 0, and 0 & 1 is 0. Decoding therefore
            // throws here with mask 0 against expected mask 1, instead of building an event with a
            // null track.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.AudioTrackAdded((AudioTrack2) track);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        PlayerEvent.AudioTrackAdded audioTrackAdded = (PlayerEvent.AudioTrackAdded) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioTrackAdded, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Written unconditionally, so every encoded event carries index 0, which decoding
        // requires.
        output.y(serialDescriptor, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new er.c_2[0]), audioTrackAdded.audioTrack);
        output.b(serialDescriptor);
    }
}
