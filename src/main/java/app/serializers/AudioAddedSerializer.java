/*
 * Serializes an audio-added event as a two-element structure, with the audio track at index 0 and
 * a double time at index 1. The track has no fixed serializer here; it is looked up contextually
 * by the AudioTrack2 class in the encoder's or decoder's serializers module. Decoding reads the
 * elements in any order and tracks each with a bit in seen. It builds the event only when both
 * bits are present.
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

public final class AudioAddedSerializer implements KSerializer<PlayerEvent.AudioAdded> {
    public static final AudioAddedSerializer INSTANCE = new AudioAddedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioAdded", null, 2, "track", false);
        // The indices used below treat track as element 0 and time as element 1, so this element
        // must stay added after the one passed to the helper.
        pluginDescriptor.addElement("time", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.AudioAdded audioAdded) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioAdded, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // With a null fallback, encoding fails with a SerializationException unless the
        // serializers module registers a serializer for AudioTrack2.
        composite.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), (KSerializer) null, new KSerializer[0]), audioAdded.audioTrack);
        composite.encodeDoubleElement(serialDescriptor, 1, audioAdded.time);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final PlayerEvent.AudioAdded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean decoding = true;
        // Defaults that are overwritten when each element arrives; if an element is absent, the
        // check after the loop throws, so these defaults are never returned.
        double time = 0.0d;
        Object audioTrack = null;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded earlier is passed back as the previous value, in case the
                // input repeats index 0.
                audioTrack = composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), (KSerializer) null, new KSerializer[0]), audioTrack);
                seen |= 1;
            } else if (index == 1) {
                time = composite.decodeDoubleElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: seen = 1 | 2 = 3 passes; if only time was read, seen = 2 and 2 & 3 = 2 ≠ 3, so
        // the missing-field exception names track.
        if (3 == (seen & 3)) {
            return new PlayerEvent.AudioAdded((AudioTrack2) audioTrack, time);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        throw null;
    }
}
