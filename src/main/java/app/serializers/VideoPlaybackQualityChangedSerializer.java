/*
 * Converts PlaybackEvent.VideoPlaybackQualityChanged to and from a structure of two VideoQuality
 * properties. sourceQuality at index 0 holds oldVideoQuality and targetQuality at index 1 holds
 * newVideoQuality. b and e each build a fresh serializer from the VideoQuality class for every
 * property. e rejects input unless both indices were seen, then passes old and new to the event
 * constructor in that order.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VideoPlaybackQualityChangedSerializer implements er.c_2 {
    public static final VideoPlaybackQualityChangedSerializer INSTANCE = new VideoPlaybackQualityChangedSerializer();
    public static final hr.c1_2 descriptor;

    static {
        // The names are given in index order, so sourceQuality must stay first to keep index 0
        // tied to the old quality.
        hr.c1_2 fromPlayerEvent = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2, "sourceQuality", false);
        fromPlayerEvent.j("targetQuality", false);
        descriptor = fromPlayerEvent;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object o) {
        PlaybackEvent.VideoPlaybackQualityChanged value = (PlaybackEvent.VideoPlaybackQualityChanged) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 serialDescriptor = descriptor;
        gr.c_2 output = encoder.c(serialDescriptor);
        // Old quality at index 0, new at index 1. This pairing must match the cases in e, or a
        // round trip swaps the two.
        output.o(serialDescriptor, 0, new er.a_2(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]), value.oldVideoQuality);
        output.o(serialDescriptor, 1, new er.a_2(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]), value.newVideoQuality);
        output.b(serialDescriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 serialDescriptor = descriptor;
        gr.b_2 input = decoder.c(serialDescriptor);
        input.q();
        // The locals are declared new-first, but the switch assigns by index, so index 0 still
        // fills oldVideoQuality.
        Object newVideoQuality = null;
        Object oldVideoQuality = null;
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
                    oldVideoQuality = input.M(serialDescriptor, 0, new er.a_2(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]), oldVideoQuality);
                    decoded |= 1;
                    break;
                case 1:
                    newVideoQuality = input.M(serialDescriptor, 1, new er.a_2(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]), newVideoQuality);
                    decoded |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        // both properties are required
        if (3 != (decoded & 3)) {
            // For example, input with only targetQuality gives decoded 2, and 2 & 3 = 2, so
            // throwMissingFieldException reports against descriptor.
            PluginExceptionsKt.throwMissingFieldException(decoded, 3, serialDescriptor);
            throw null;
        }
        // The constructor takes the old quality first, matching index 0.
        return new PlaybackEvent.VideoPlaybackQualityChanged((VideoQuality) oldVideoQuality, (VideoQuality) newVideoQuality);
    }
}
