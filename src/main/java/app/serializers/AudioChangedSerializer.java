/*
 * Converts a PlayerEvent.AudioChanged to and from a structure with two elements: the old audio
 * track and the new one. The static descriptor fixes the element names and their order. serialize
 * writes both tracks by index through a contextual AudioTrack2 serializer. deserialize reads the
 * elements in whatever order the decoder returns them, marks each one in a bit mask, and builds
 * the event only after both have been seen.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.audio2.AudioTrack2;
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

public final class AudioChangedSerializer implements KSerializer {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The index-based code below treats sourceAudio as index 0 and targetAudio as index 1.
        // Reordering these names would change which track lands in which slot. Passing false marks
        // both as required.
        PluginGeneratedSerialDescriptor built = DescriptorFactory.create(
                "com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2, "sourceAudio", false);
        built.addElement("targetAudio", false);
        descriptor = built;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.AudioChanged event = (PlayerEvent.AudioChanged) value;
        PluginGeneratedSerialDescriptor descriptor = AudioChangedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The nullable element call lets an absent old track be written as null.
        // ContextualSerializer looks up the AudioTrack2 serializer in the format's serializers
        // module when encoding runs.
        output.encodeNullableSerializableElement(descriptor, 0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]),
                event.oldAudioTrack);
        output.encodeNullableSerializableElement(descriptor, 1,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]),
                event.newAudioTrack);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = AudioChangedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean argument = true;
        int index = 0;
        AudioTrack2 sourceAudio = null;
        AudioTrack2 targetAudio = null;
        while (argument) {
            // -1 signals the end of the structure and stops the loop. Any index other than 0 or 1
            // is rejected as an unknown field.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    argument = false;
                    continue;
                case 0:
                    sourceAudio = input.decodeNullableSerializableElement(descriptor, 0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null,
                                    new KSerializer[0]),
                            sourceAudio);
                    // Bit 0 records that the old track was read and bit 1 records the new one. The
                    // check after the loop relies on both bits.
                    index |= 1;
                    continue;
                case 1:
                    targetAudio = input.decodeNullableSerializableElement(descriptor, 1,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null,
                                    new KSerializer[0]),
                            targetAudio);
                    index |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor);
        // Both bits are required. If only the old track arrived, index is 1, 1 & 3 is 1 rather
        // than 3, and the missing-field exception is thrown with this descriptor. A track that was
        // present but written as null still sets its bit and passes.
        if (3 != (index & 3)) {
            PluginExceptionsKt.throwMissingFieldException(index, 3, descriptor);
        }
        return new PlayerEvent.AudioChanged(sourceAudio, targetAudio);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
