/*
 * Converts a VideoQualityAdded event to and from a structure with one required element,
 * videoQuality, at index 0. b writes value.videoQuality through a serializer built for the
 * VideoQuality class. e reads the value back with a new serializer of the same kind and tracks it
 * in seenMask. e rejects input that lacks videoQuality or carries any other index.
 */
package app.serializers;

import ads.event.PlayerEvent.VideoQualityAdded;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import video.quality.VideoQuality;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SourceVideoQualityAddedSerializer implements er.c_2 {
    public static final hr.c1_2 descriptor;
    public static final SourceVideoQualityAddedSerializer INSTANCE = new SourceVideoQualityAddedSerializer();

    static {
        // Registers the single element name videoQuality, which b and e both use as index 0.
        hr.c1_2 descriptor2 = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);
        descriptor = descriptor2;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object obj) {
        VideoQualityAdded value = (VideoQualityAdded) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 desc = descriptor;
        gr.c_2 output = encoder.c(desc);
        // A new VideoQuality serializer is built on each call rather than kept in a field, and e
        // does the same.
        output.y(desc, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]), value.videoQuality);
        output.b(desc);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 desc = descriptor;
        gr.b_2 input = decoder.c(desc);
        input.q();
        Object videoQuality = null;
        int seenMask = 0;
        boolean hasMore = true;
        while (hasMore) {
            int index = input.L(desc);
            if (index == -1) {
                hasMore = false;
            } else {
                if (index != 0) {
                    // Any index other than -1 or 0 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The earlier value is passed back in, so a repeated videoQuality element hands
                // the previous result to the call.
                videoQuality = input.i(desc, 0, new er.a_2<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]), videoQuality);
                seenMask |= 1;
            }
        }
        input.b(desc);
        // The required check runs only after the whole structure is read. A payload without
        // videoQuality leaves seenMask 0 and is rejected through PluginExceptionsKt.throwMissingFieldException.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, desc);
            throw null;
        }
        return new VideoQualityAdded((VideoQuality) videoQuality);
    }
}
