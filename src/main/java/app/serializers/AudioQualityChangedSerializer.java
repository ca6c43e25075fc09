/*
 * Converts an AudioQualityChanged event to and from a structure with two required elements:
 * sourceQuality at index 0 and targetQuality at index 1, both described by the shared static
 * descriptor. b writes oldAudioQuality and then newAudioQuality, each through a serializer built
 * for the AudioQuality class. e accepts the two indices in whatever order they arrive and records
 * each one in a bitmask. It builds the event only after both have been seen. INSTANCE and
 * descriptor are static and hold no per-call state.
 */
package app.serializers;

import audio.quality.AudioQuality;

import ads.event.PlayerEvent.AudioQualityChanged;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AudioQualityChangedSerializer implements er.c_2 {
    public static final hr.c1_2 descriptor;
    public static final AudioQualityChangedSerializer INSTANCE = new AudioQualityChangedSerializer();

    static {
        // Element names are given in the order sourceQuality, then targetQuality, and b and e use
        // indices 0 and 1 in that same order, so changing this order means changing both methods.
        hr.c1_2 descriptor2 = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2, "sourceQuality", false);
        descriptor2.j("targetQuality", false);
        descriptor = descriptor2;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object obj) {
        AudioQualityChanged value = (AudioQualityChanged) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 desc = descriptor;
        gr.c_2 output = encoder.c(desc);
        // One AudioQuality serializer instance serves both fields: oldAudioQuality goes to index 0
        // (sourceQuality) and newAudioQuality goes to index 1 (targetQuality).
        er.a_2 qualitySerializer = new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0]);
        output.o(desc, 0, qualitySerializer, value.oldAudioQuality);
        output.o(desc, 1, qualitySerializer, value.newAudioQuality);
        output.b(desc);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 desc = descriptor;
        gr.b_2 input = decoder.c(desc);
        input.q();
        Object targetQuality = null;
        // Bit 1 marks sourceQuality and bit 2 marks targetQuality. A field that repeats just sets
        // its bit again, and its previous value is passed back into input.M.
        int seenMask = 0;
        Object sourceQuality = null;
        boolean hasMore = true;
        while (hasMore) {
            int index = input.L(desc);
            if (index == -1) {
                hasMore = false;
            } else if (index == 0) {
                sourceQuality = input.M(desc, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0]), sourceQuality);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException,
                    // so unexpected fields are rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                targetQuality = input.M(desc, 1, new er.a_2<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new er.c_2[0]), targetQuality);
                seenMask |= 2;
            }
        }
        input.b(desc);
        // For example, a payload with only targetQuality gives seenMask 2, fails this check and
        // goes to PluginExceptionsKt.throwMissingFieldException.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, desc);
            throw null;
        }
        return new AudioQualityChanged((AudioQuality) sourceQuality, (AudioQuality) targetQuality);
    }
}
