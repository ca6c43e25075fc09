/*
 * Serializes an audio-removed event as two required elements. Index 0 holds the removed track,
 * resolved through a contextual serializer for AudioTrack2, and index 1 holds a double time.
 * Deserialization accepts the elements in any order and records each in a bitmask. It constructs
 * the event only if both were read; otherwise it throws a missing-field error.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.audio2.AudioTrack2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioRemovedSerializer implements KSerializer<PlayerEvent.AudioRemoved> {
    public static final AudioRemovedSerializer INSTANCE = new AudioRemovedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioRemoved", null, 2, "track", false);
        // Has to stay the second element, matching index 1 in both serialize and deserialize.
        pluginDescriptor.addElement("time", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.AudioRemoved audioRemoved) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioRemoved, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Needs a serializer for AudioTrack2 in the encoder's serializers module; with the null
        // fallback, nothing else is tried.
        composite.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), (KSerializer) null, new KSerializer[0]), audioRemoved.audioTrack);
        composite.encodeDoubleElement(serialDescriptor, 1, audioRemoved.time);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final PlayerEvent.AudioRemoved deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean decoding = true;
        // Placeholder values; the bitmask check ensures they are replaced before the event is
        // built.
        double time = 0.0d;
        Object audioTrack = null;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Passing the earlier audioTrack lets a repeated index 0 be decoded with the
                // previous value available.
                audioTrack = composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), (KSerializer) null, new KSerializer[0]), audioTrack);
                seen |= 1;
            } else if (index == 1) {
                time = composite.decodeDoubleElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // An index other than 0 or 1 means the input holds an element this descriptor
                // lacks.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: a track alone gives seen = 1, and 1 & 3 = 1 ≠ 3, so time is reported missing;
        // both elements give 3 and the event is returned.
        if (3 == (seen & 3)) {
            return new PlayerEvent.AudioRemoved((AudioTrack2) audioTrack, time);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        throw null;
    }
}
