/*
 * Converts PlayerEvent.VideoQualitiesChanged to and from a two-field form holding the old and new
 * lists of VideoQuality. Each call builds one hr.e_2 around an er.a_2 for VideoQuality and uses it
 * for both fields. Reading accepts the fields in either order, rejects unknown indices and
 * requires both lists.
 */
package app.serializers;

import ads.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;
import video.quality.VideoQuality;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VideoQualitiesChangedSerializer implements er.c_2 {
    public static final VideoQualitiesChangedSerializer INSTANCE;

    public static final hr.c1_2 descriptor;

    static {
        VideoQualitiesChangedSerializer serializer = new VideoQualitiesChangedSerializer();
        INSTANCE = serializer;
        // oldVideoQualities goes to the factory as index 0 and newVideoQualities is added as index
        // 1. Encoding and decoding both use those indices.
        hr.c1_2 serialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged", null, 2, "oldVideoQualities", false);
        serialDescriptor.j("newVideoQualities", false);

        descriptor = serialDescriptor;
    }

    @Override
    public void b(gr.e_2 encoder, Object value_) {
        PlayerEvent.VideoQualitiesChanged value = (PlayerEvent.VideoQualitiesChanged) value_;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        hr.c1_2 descriptor = VideoQualitiesChangedSerializer.descriptor;
        gr.c_2 output = encoder.c(descriptor);

        // A single list serializer serves both fields, since both hold VideoQuality elements.
        hr.e_2 videoQualityListSerializer = new hr.e_2<>(new er.a_2<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]));
        // The old list is written before the new one, in index order.
        output.y(descriptor, 0, videoQualityListSerializer, value.oldVideoQualities);
        output.y(descriptor, 1, videoQualityListSerializer, value.newVideoQualities);

        output.b(descriptor);
    }

    @Override
    public Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = VideoQualitiesChangedSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);

        input.q();
        // Bit 0 marks oldVideoQualities and bit 1 marks newVideoQualities, so both together give
        // 3.
        int fieldsPresent = 0;
        int fieldIndex = 1;
        Object oldVideoQualities = null, newVideoQualities = null;
        hr.e_2 videoQualityListSerializer = new hr.e_2<>(new er.a_2<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new er.c_2[0]));
        // An index of -1 ends the loop, 0 and 1 fill the matching list, and any other index throws
        // UnknownFieldException.
        while (fieldIndex != 0) {
            int index = input.L(descriptor);
            if (index == -1) {
                fieldIndex = 0;
                continue;
            }
            if (index == 0) {
                oldVideoQualities = input.i(descriptor, 0, videoQualityListSerializer, oldVideoQualities);
                fieldsPresent |= 1;
                continue;
            }
            if (index == 1) {
                newVideoQualities = input.i(descriptor, 1, videoQualityListSerializer, newVideoQualities);
                fieldsPresent |= 2;
                continue;
            }
            throw new UnknownFieldException(index);
        }
        input.b(descriptor);

        // With only the new list present the mask is 2. Since 2 & 3 = 2, which is not 3, decoding
        // fails with the missing-field exception.
        if (3 != (fieldsPresent & 3)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsPresent, 3, descriptor);
            throw null;
        }
        // Both values are cast to a raw List. No further check on the elements happens here.
        return new PlayerEvent.VideoQualitiesChanged((List) oldVideoQualities, (List) newVideoQualities);
    }

    @Override
    public fr.e_2 a() {
        return descriptor;
    }
}
