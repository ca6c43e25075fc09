/*
 * Converts a CastStopped event, which carries no fields, to and from an empty structure. b opens
 * and closes the structure with nothing in between, and e loops until it receives -1 and then
 * returns a new CastStopped.
 */
package app.serializers;

import ads.event.PlaybackEvent.CastStopped;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class CastStoppedSerializer implements er.c_2 {
    public static final hr.c1_2 descriptor;
    public static final CastStoppedSerializer INSTANCE = new CastStoppedSerializer();

    static {
        // The element count of zero is why e treats every index except -1 as unknown.
        hr.c1_2 descriptor2 = new hr.c1_2("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0);
        descriptor = descriptor2;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object obj) {
        CastStopped value = (CastStopped) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 desc = descriptor;
        encoder.c(desc).b(desc);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 desc = descriptor;
        gr.b_2 input = decoder.c(desc);
        input.q();
        boolean hasMore = true;
        while (hasMore) {
            int index = input.L(desc);
            if (index == -1) {
                hasMore = false;
            } else {
                if (index != -1) {
                    // Reached for every index other than -1, so any field present in the input
                    // aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.b(desc);
        return new CastStopped();
    }
}
