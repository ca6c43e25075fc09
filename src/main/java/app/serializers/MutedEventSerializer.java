/*
 * Encodes and decodes a PlaybackEvent.Muted value as a structure with no elements, using one
 * descriptor with zero elements that the static initializer builds. Encoding opens the structure
 * and closes it straight away. Decoding opens the structure, rejects any element index other than
 * the end marker and returns a new instance.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import gr.b_2;
import gr.d_2;
import gr.e_2;
import hr.c1_2;

import kotlinx.serialization.UnknownFieldException;

public final class MutedEventSerializer implements er.c_2 {
    public static final MutedEventSerializer INSTANCE = new MutedEventSerializer();
    public static final c1_2 descriptor;

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(e_2 encoder, Object obj) {
        // The cast fails with ClassCastException if the object is not a PlaybackEvent.Muted.
        PlaybackEvent.Muted value = (PlaybackEvent.Muted) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        c1_2 desc = descriptor;
        gr.c_2 beginStructure = encoder.c(desc);
        // The structure closes immediately because the descriptor declares no elements.
        beginStructure.b(desc);
    }

    static {
        // An element count of 0 means that any index other than -1 during decoding is unknown.
        c1_2 desc = new c1_2("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);
        descriptor = desc;
    }

    @Override
    public final Object e(d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        c1_2 desc = descriptor;
        b_2 beginStructure = decoder.c(desc);
        beginStructure.q();
        // the event has no fields, so only the end marker (-1) is accepted
        int index = beginStructure.L(desc);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        beginStructure.b(desc);
        // The event holds no state, so each decode returns a new empty instance.
        return new PlaybackEvent.Muted();
    }
}
