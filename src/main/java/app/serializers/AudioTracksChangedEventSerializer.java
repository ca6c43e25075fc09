/*
 * Converts a source event that reports a change of audio tracks to and from a structure of two
 * required lists: the old tracks at index 0 and the new tracks at index 1. Each list goes through
 * an ArrayListSerializer whose element serializer is contextual for AudioTrack2, so the
 * serializers module in use must supply a serializer for that class. The static block creates the
 * singleton and the two-element descriptor that serialize, deserialize and getDescriptor share.
 * The element order in that descriptor fixes the indices used in both directions.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.ads.AdUtils;
import app.audio2.AudioTrack2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioTracksChangedEventSerializer implements KSerializer {
    public static final AudioTracksChangedEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AudioTracksChangedEventSerializer obj = new AudioTracksChangedEventSerializer();
        INSTANCE = obj;
        // Both elements are added as not optional, so each list must be present when decoding.
        final PluginGeneratedSerialDescriptor serialDescriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2, "oldAudioTracks", false);
        serialDescriptor.addElement("newAudioTracks", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PlayerEvent.AudioTracksChanged audioTracksChanged = (PlayerEvent.AudioTracksChanged) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioTracksChanged, "value");
        final PluginGeneratedSerialDescriptor descriptor = AudioTracksChangedEventSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A ContextualSerializer with a null fallback and no type arguments resolves AudioTrack2
        // at run time from the encoder's module; a separate list serializer is built for each
        // element.
        final ArrayListSerializer<AudioTrack2> serializer = new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]));
        beginStructure.encodeSerializableElement(descriptor, 0, serializer, audioTracksChanged.oldAudioTracks);
        beginStructure.encodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0])), audioTracksChanged.newAudioTracks);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = AudioTracksChangedEventSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        Object newAudioTracks = null;
        boolean b = true;
        Object oldAudioTracks = null;
        int n = 0;
        // Loops until decodeElementIndex returns -1. Bit 0x1 of n marks the old list and bit 0x2
        // the new one, and a repeated key decodes again with the earlier value passed in.
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            elementDecoded: {
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        oldAudioTracks = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0])), oldAudioTracks);
                        n |= 0x1;
                        break elementDecoded;
                    }
                    if (decodeElementIndex == 1) {
                        newAudioTracks = beginStructure.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0])), newAudioTracks);
                        n |= 0x2;
                        break elementDecoded;
                    }
                    // Only indices 0 and 1 exist in the descriptor, so any other index aborts
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Both bits must be set. For example, input with only the old list leaves n at 1, and 1 &
        // 3 is 1, not 3, so the missing new list is reported; throw null stops the method should
        // that call return.
        if (0x3 != (n & 0x3)) {
            AdUtils.throwMissingFields(n, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.AudioTracksChanged((List) oldAudioTracks, (List) newAudioTracks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AudioTracksChangedEventSerializer.descriptor;
    }
}
