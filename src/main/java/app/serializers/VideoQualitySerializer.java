/*
 * Writes and reads a VideoQuality as a seven-element structure in a fixed index order: id, label,
 * bitrate, codec, frameRate, width and height. Encoding writes each field at its index. Decoding
 * loops over the indices the input supplies and records each one as a bit in a mask. It only
 * builds the object once all seven bits are set.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import gr.b_2;
import gr.d_2;
import gr.e_2;
import hr.c1_2;
import hr.n1_2;
import video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;

public final class VideoQualitySerializer implements er.c_2 {
    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();
    public static final c1_2 descriptor;

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(e_2 encoder, Object obj) {
        // The cast fails with ClassCastException if the object is not a VideoQuality.
        VideoQuality value = (VideoQuality) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        c1_2 desc = descriptor;
        gr.c_2 output = encoder.c(desc);
        output.i(desc, 0, value.id);
        n1_2 stringSerializer = n1_2.a;
        // label and codec are written through o with the string serializer, which is the path used
        // for values that may be null. id goes through i.
        output.o(desc, 1, stringSerializer, value.label);
        // The int fields bitrate, width and height use x, and frameRate uses A for its float.
        output.x(desc, 2, value.bitrate);
        output.o(desc, 3, stringSerializer, value.codec);
        output.A(desc, 4, value.frameRate);
        output.x(desc, 5, value.width);
        output.x(desc, 6, value.height);
        output.b(desc);
    }

    static {
        // The factory creates the descriptor with 7 elements and registers "id" as the first. The
        // following calls add the other six in index order.
        c1_2 desc = DescriptorFactory.create("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 7, "id", false);
        desc.j("label", false);
        desc.j("bitrate", false);
        desc.j("codec", false);
        desc.j("frameRate", false);
        desc.j("width", false);
        desc.j("height", false);
        descriptor = desc;
    }

    @Override
    public final Object e(d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        c1_2 desc = descriptor;
        b_2 beginStructure = decoder.c(desc);
        beginStructure.q();
        float frameRate = 0.0f;
        String label = null;
        String id = null;
        String codec = null;
        int seenFields = 0;
        int height = 0;
        int bitrate = 0;
        boolean reading = true;
        int width = 0;
        // Each index from 0 to 6 stores its field and sets bit 1 shifted by that index. -1 ends
        // the loop, and any other index throws.
        while (reading) {
            int index = beginStructure.L(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.R(desc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    label = (String) beginStructure.M(desc, 1, n1_2.a, label);
                    seenFields |= 2;
                    break;
                case 2:
                    bitrate = beginStructure.p(desc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    codec = (String) beginStructure.M(desc, 3, n1_2.a, codec);
                    seenFields |= 8;
                    break;
                case 4:
                    frameRate = beginStructure.N(desc, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    width = beginStructure.p(desc, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    height = beginStructure.p(desc, 6);
                    seenFields |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(desc);
        // 127 is the mask with all seven bits set. If height is missing, for example, the mask is
        // 63, and the missing-field error reports it against 127.
        if (127 == (seenFields & 127)) {
            return new VideoQuality(id, label, bitrate, codec, frameRate, width, height);
        }
        AdUtils.throwMissingFields(seenFields, 127, desc);
        throw null;
    }
}
