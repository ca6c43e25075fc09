/*
 * Maps a PlayerEvent.AudioQualityRemoved to and from a structure with a single required element
 * that holds its audio quality. serialize writes that element through a contextual AudioQuality
 * serializer. deserialize loops over decoded indices until the end marker and sets bit 0 when the
 * quality is read. It constructs the event only if that bit is set.
 */
package app.serializers;

import ads.event.PlayerEvent;
import audio.quality.AudioQuality;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class AudioQualityRemovedSerializer implements KSerializer {
    public static final AudioQualityRemovedSerializer INSTANCE = new AudioQualityRemovedSerializer();
    /**
     * The descriptor declares one non-optional element, so every decoded structure must carry the
     * audio quality.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = DescriptorFactory.create(
            "com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved", null, 1, "audioQuality", false);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.AudioQualityRemoved event = (PlayerEvent.AudioQualityRemoved) value;
        PluginGeneratedSerialDescriptor descriptor = AudioQualityRemovedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The quality goes through the non-nullable element call, unlike the nullable track calls
        // used for track changes. Its serializer is resolved from the format's serializers module
        // at run time.
        output.encodeSerializableElement(
                descriptor,
                0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]),
                event.audioQuality
        );
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = AudioQualityRemovedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        AudioQuality audioQuality = null;
        boolean reading = true;
        int index = 0;
        // Each break leaves only the switch, so the loop keeps reading until the decoder returns
        // -1 and clears reading.
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case 0:
                    audioQuality = input.decodeSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null,
                                    new KSerializer[0]),
                            audioQuality
                    );
                    index |= 1;
                    break;

                case -1:
                    reading = false;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor);
        // An empty input leaves index at 0, and 0 & 1 is 0. Decoding then fails with a
        // missing-field exception instead of building an event with a null quality.
        if (1 != (index & 1)) {
            PluginExceptionsKt.throwMissingFieldException(index, 1, descriptor);
        }
        return new PlayerEvent.AudioQualityRemoved(audioQuality);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
