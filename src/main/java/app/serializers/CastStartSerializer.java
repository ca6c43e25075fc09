/*
 * Serializes a PlaybackEvent.AdLoaded as an empty structure under this class's zero-element
 * descriptor and builds a fresh AdLoaded on decode. None of the event's state is written, and
 * deserialize only verifies that the structure holds no elements.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class CastStartSerializer implements KSerializer {
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast only enforces the expected value type; nothing from the event is read
        // afterwards.
        PlaybackEvent.AdLoaded event = (PlaybackEvent.AdLoaded) value;
        PluginGeneratedSerialDescriptor descriptor = CastStartSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CastStartSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        // The loop body runs exactly once. The decoder must report -1 for end of structure
        // immediately, and any element index it returns means unexpected content and throws.
        for (int i = 1; i != 0; i = 0) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor);
        // A new instance is created on every decode, so the result never is the object that was
        // encoded.
        return new PlaybackEvent.AdLoaded();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
