/*
 * Writes and reads an event as an empty structure: the descriptor declares zero elements, and
 * serialize opens the structure and closes it at once. deserialize accepts only an empty structure
 * and always yields a new PlaybackEvent.Seeking.
 */
package app.serializers;

import ads.event.PlaybackEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FullscreenEnterSerializer implements KSerializer {
    public static final FullscreenEnterSerializer INSTANCE = new FullscreenEnterSerializer();
    /**
     * Element count 0 and no addElement calls, so the structure has no fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter", null, 0);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Seeking fullscreenEnter = (PlaybackEvent.Seeking) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The value is only checked for null; none of its state reaches the output.
        Intrinsics.checkNotNullParameter(fullscreenEnter, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean running = true;
        // Any element index other than -1 means the input holds a field this shape lacks, so
        // UnknownFieldException is thrown.
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // A fresh instance is returned each time, since the input carries no state to restore.
        return new PlaybackEvent.Seeking();
    }
}
