/*
 * Serializes a dropped-frames event as two required elements: an int frame count at index 0 and a
 * double elapsed time at index 1. Decoding takes the elements in any order and flags each in a
 * bitmask. It constructs the event only when both flags are set; otherwise it raises a
 * missing-field error.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DroppedVideoFramesSerializer implements KSerializer<PlaybackEvent.DroppedVideoFrames> {
    public static final DroppedVideoFramesSerializer INSTANCE = new DroppedVideoFramesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2, "droppedFrames", false);
        // Must stay second so it lines up with index 1, used when encoding and decoding
        // elapsedTime.
        pluginDescriptor.addElement("elapsedTime", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlaybackEvent.DroppedVideoFrames droppedVideoFrames) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(droppedVideoFrames, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Written with the int encoder, so the count goes out as an integer rather than a double
        // like the time.
        composite.encodeIntElement(serialDescriptor, 0, droppedVideoFrames.droppedFrames);
        composite.encodeDoubleElement(serialDescriptor, 1, droppedVideoFrames.elapsedTime);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final PlaybackEvent.DroppedVideoFrames deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean decoding = true;
        // Starting values only; if either element is absent, the check after the loop throws
        // before they could be used.
        int droppedFrames = 0;
        double elapsedTime = 0.0d;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Bit 0 (value 1) marks droppedFrames and bit 1 (value 2) marks elapsedTime.
                droppedFrames = composite.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                elapsedTime = composite.decodeDoubleElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: an input with both elements gives seen = 3 and the event is built; an input
        // with only elapsedTime gives seen = 2, and 2 & 3 = 2, so droppedFrames is reported
        // missing.
        if (3 == (seen & 3)) {
            return new PlaybackEvent.DroppedVideoFrames(droppedFrames, elapsedTime);
        }
        // Always throws, so the next statement never runs.
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        throw null;
    }
}
