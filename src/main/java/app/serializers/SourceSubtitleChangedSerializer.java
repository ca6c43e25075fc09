/*
 * Converts PlayerEvent.SubtitleChanged to and from a structure of two SubtitleTrack properties.
 * sourceSubtitle at index 0 holds the event's old track and targetSubtitle at index 1 its new one.
 * b and e each build a fresh serializer from the SubtitleTrack class for every property instead of
 * sharing one. e requires both indices to have been seen before it builds the event.
 */
package app.serializers;

import ads.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;
import app.identity.SubtitleTrack;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SourceSubtitleChangedSerializer implements er.c_2 {
    public static final SourceSubtitleChangedSerializer INSTANCE = new SourceSubtitleChangedSerializer();
    public static final hr.c1_2 descriptor;

    static {
        // The names are given in index order, so sourceSubtitle must stay first to keep index 0
        // mapped to oldSubtitleTrack.
        hr.c1_2 fromSourceEvent = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2, "sourceSubtitle", false);
        fromSourceEvent.j("targetSubtitle", false);
        descriptor = fromSourceEvent;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object o) {
        PlayerEvent.SubtitleChanged value = (PlayerEvent.SubtitleChanged) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // The old track goes to index 0 and the new one to index 1. Swapping them here without
        // swapping them in e would reverse the pair after a round trip.
        output.o(serialDescriptor, 0, new er.a_2(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0]), value.oldSubtitleTrack);
        output.o(serialDescriptor, 1, new er.a_2(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0]), value.newSubtitleTrack);
        output.b(serialDescriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        Object sourceSubtitle = null;
        Object targetSubtitle = null;
        boolean keepDecoding = true;
        int decoded = 0;
        while (keepDecoding) {
            // Indices may come in either order, and each read sets bit 1 << index in decoded.
            int index = input.L(serialDescriptor);
            switch (index) {
                case -1:
                    keepDecoding = false;
                    continue;
                case 0:
                    sourceSubtitle = input.M(serialDescriptor, 0, new er.a_2(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0]), sourceSubtitle);
                    decoded |= 1;
                    break;
                case 1:
                    targetSubtitle = input.M(serialDescriptor, 1, new er.a_2(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new er.c_2[0]), targetSubtitle);
                    decoded |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // both properties are required
        if (3 != (decoded & 3)) {
            // For example, input with only sourceSubtitle leaves decoded at 1, and 1 & 3 = 1, so
            // this throws against descriptor.
            PluginExceptionsKt.throwMissingFieldException(decoded, 3, serialDescriptor);
            throw null;
        }
        // The argument order matches the encoder: index 0 becomes the old track and index 1 the
        // new one.
        return new PlayerEvent.SubtitleChanged((SubtitleTrack) sourceSubtitle, (SubtitleTrack) targetSubtitle);
    }
}
