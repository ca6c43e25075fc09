/*
 * Maps a Buffering event to an empty structure under the fullscreen-enabled serial name. The
 * descriptor has zero elements, so serialize writes only the start and end of the structure.
 * deserialize accepts only an empty structure and returns a new Buffering, with nothing carried
 * over from the input.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import ads.event.PlaybackEvent.Buffering;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class FullscreenEnabledSerializer implements KSerializer<Buffering> {
    /**
     * Zero elements and no child serializer; only the serial name identifies this event in the
     * output.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled",
            null, 0);
    public static final FullscreenEnabledSerializer INSTANCE = new FullscreenEnabledSerializer();

    public FullscreenEnabledSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public Buffering deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();

        // With no declared elements, any index other than -1 is unknown, so a structure holding
        // any field throws UnknownFieldException.
        for (int idx = input.decodeElementIndex(desc);
             idx != -1;
             idx = input.decodeElementIndex(desc)) {
            switch (idx) {
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        input.endStructure(desc);
        // A fresh instance is returned on each call, and nothing in the input affects it.
        return new Buffering();
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, Buffering value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // beginStructure followed directly by endStructure emits an empty object in a format such
        // as JSON.
        CompositeEncoder output = encoder.beginStructure(desc);
        output.endStructure(desc);
    }
}
