/*
 * Serializes an audio quality change as two nullable elements: the source quality at index 0 and
 * the target quality at index 1. Each goes through a contextual serializer looked up for
 * AudioQuality. Decoding gathers both in any order and marks each in a seen bitmask. It builds the
 * event only when both elements were present, even if their values are null; a missing element, as
 * opposed to a null one, raises a missing-field error.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import audio.quality.AudioQuality;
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

public final class AudioPlaybackQualityChangedSerializer implements KSerializer<PlaybackEvent.AudioPlaybackQualityChanged> {
    public static final AudioPlaybackQualityChangedSerializer INSTANCE = new AudioPlaybackQualityChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged", null, 2, "sourceQuality", false);
        // Must remain the second element, since serialize and deserialize write and read
        // targetQuality at index 1.
        pluginDescriptor.addElement("targetQuality", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlaybackEvent.AudioPlaybackQualityChanged audioPlaybackQualityChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioPlaybackQualityChanged, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The nullable variant writes an explicit null when the old quality is absent, so the
        // element still appears in the output and counts as seen when read back.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), (KSerializer) null, new KSerializer[0]), audioPlaybackQualityChanged.oldAudioQuality);
        // Uses the same contextual lookup as index 0; without an AudioQuality serializer
        // registered in the module, encoding a non-null value fails.
        composite.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), (KSerializer) null, new KSerializer[0]), audioPlaybackQualityChanged.newAudioQuality);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final PlaybackEvent.AudioPlaybackQualityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean decoding = true;
        Object oldQuality = null;
        Object newQuality = null;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A null value here still sets bit 0, because the element's presence, not its
                // value, is what is required.
                oldQuality = composite.decodeNullableSerializableElement(serialDescriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), (KSerializer) null, new KSerializer[0]), oldQuality);
                seen |= 1;
            } else if (index == 1) {
                newQuality = composite.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), (KSerializer) null, new KSerializer[0]), newQuality);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with both keys, one of them null, gives seen = 3 and a valid event; input
        // with only the target quality gives seen = 2, and 2 & 3 = 2 triggers the exception.
        if (3 == (seen & 3)) {
            // Casting null to AudioQuality succeeds, so null qualities pass through unchanged.
            return new PlaybackEvent.AudioPlaybackQualityChanged((AudioQuality) oldQuality, (AudioQuality) newQuality);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        throw null;
    }
}
