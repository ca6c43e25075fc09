/*
 * Converts PlaybackEvent.AdPodStarted, which carries no properties, to and from an empty structure
 * under the serial name held in descriptor. b opens a structure for descriptor and ends it at once
 * without writing anything. e opens one, accepts only an immediate -1 index, and returns a new
 * AdPodStarted that owes nothing to the input.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class CastPausedSerializer implements er.c_2 {
    public static final CastPausedSerializer INSTANCE = new CastPausedSerializer();
    /**
     * The descriptor declares zero properties, so e has no index it can accept besides -1.
     */
    public static final hr.c1_2 descriptor = new hr.c1_2("com.bitmovin.player.api.event.PlayerEvent.CastPaused", null, 0);

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object o) {
        PlaybackEvent.AdPodStarted value = (PlaybackEvent.AdPodStarted) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        output.b(serialDescriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        boolean keepDecoding = true;
        while (keepDecoding) {
            // Any index other than -1, such as 0 from an input that carries a property, throws
            // UnknownFieldException before input.b is reached.
            int index = input.L(serialDescriptor);
            switch (index) {
                case -1:
                    keepDecoding = false;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        return new PlaybackEvent.AdPodStarted();
    }
}
