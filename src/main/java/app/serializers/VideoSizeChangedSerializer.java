/*
 * Converts a PlaybackEvent.VideoSizeChanged to and from a three-element structure: width and
 * height as ints at indices 0 and 1, and aspectRatio as a float at index 2. serialize writes all
 * three in index order. deserialize accepts them in any order, marks each in the bitmask seen, and
 * builds the event only when all three have been read.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VideoSizeChangedSerializer implements KSerializer {
    public static final VideoSizeChangedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new VideoSizeChangedSerializer();
        // The element indices are width 0, height 1 and aspectRatio 2, matching the bit values 1,
        // 2 and 4 that deserialize uses.
        PluginGeneratedSerialDescriptor serialDescriptor = Descriptors.create("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3, "width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("aspectRatio", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.VideoSizeChanged videoSizeChanged = (PlaybackEvent.VideoSizeChanged) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(videoSizeChanged, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, videoSizeChanged.width);
        output.encodeIntElement(serialDescriptor, 1, videoSizeChanged.height);
        // aspectRatio is written as given, not recomputed from width and height, so the three
        // values need not agree with each other.
        output.encodeFloatElement(serialDescriptor, 2, videoSizeChanged.aspectRatio);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // The locals start at zero, but those starting values never reach the event, because a
        // missing element makes the mask check fail instead.
        float aspectRatio = 0.0f;
        boolean running = true;
        int width = 0;
        int height = 0;
        int seen = 0;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    width = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    height = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    aspectRatio = input.decodeFloatElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = false;
            }
        }
        input.endStructure(serialDescriptor);
        // Mask 7 is 1 + 2 + 4. Example: input with width and height but no aspectRatio gives seen
        // 3; 3 & 7 = 3 differs from 7, so the missing-field report runs instead of building an
        // event with a zero ratio.
        if (7 == (seen & 7)) {
            return new PlaybackEvent.VideoSizeChanged(width, height, aspectRatio);
        }
        AdUtils.throwMissingFields(seen, 7, serialDescriptor);
        // throw null makes sure the method ends in an exception after the report.
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
