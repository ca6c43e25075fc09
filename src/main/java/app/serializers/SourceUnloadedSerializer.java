/*
 * Maps PlayerEvent.Empty to an empty structure under the source-unloaded serial name. Because the
 * descriptor has zero elements, serialize emits only the bounds of a structure. deserialize
 * rejects any field and returns a fresh Empty.
 */
package app.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import ads.event.PlayerEvent;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class SourceUnloadedSerializer implements KSerializer<PlayerEvent.Empty> {
    /**
     * No elements and no child serializer; only the name distinguishes this event in the output.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded",
            null,0);
    public static final SourceUnloadedSerializer INSTANCE = new SourceUnloadedSerializer();

    public SourceUnloadedSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public PlayerEvent.Empty deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();

        // Any index other than -1 is unknown, so a field in the input ends decoding with
        // UnknownFieldException.
        for (int idx = input.decodeElementIndex(desc);
             idx != -1;
             idx = input.decodeElementIndex(desc)) {
            switch (idx) {
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        input.endStructure(desc);
        // A new instance is built on every call, and nothing is taken from the input.
        return new PlayerEvent.Empty();
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, PlayerEvent.Empty value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Begin followed by end, with nothing in between, produces an empty structure.
        output.endStructure(desc);
    }
}
