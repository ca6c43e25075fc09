/*
 * Encodes and decodes a PlayerEvent.SubtitleTrackAdded as a one-element structure whose element 0
 * holds the subtitle track, resolved through a contextual SubtitleTrack serializer. deserialize
 * accepts the element wherever the format delivers it, requires that it was present, and wraps the
 * decoded track in a new event.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.ads.AdUtils;
import app.identity.SubtitleTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

public final class SubtitleTrackAddedSerializer implements KSerializer {
    public static final SubtitleTrackAddedSerializer INSTANCE = new SubtitleTrackAddedSerializer();

    /**
     * Descriptor with a single element, index 0, which serialize and deserialize use for the
     * subtitle track.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1, "subtitle", false);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.SubtitleTrackAdded subtitleTrackAdded = (PlayerEvent.SubtitleTrackAdded) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(subtitleTrackAdded, "value");
        PluginGeneratedSerialDescriptor serialDescr = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescr);
        // The SubtitleTrack serializer is looked up in the encoder's serializers module; without a
        // registration there, encoding fails.
        output.encodeSerializableElement(serialDescr, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrackAdded.subtitleTrack);
        output.endStructure(serialDescr);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescr = descriptor;
        CompositeDecoder output = decoder.beginStructure(serialDescr);
        output.decodeSequentially();
        int index = 1;
        int n = 0;
        Object subtitleTrack = null;
        // Reads indexes until -1; bit 0x1 records that the track was seen.
        while (index != 0) {
            final int elementIndex = output.decodeElementIndex(serialDescr);
            switch (elementIndex) {
                case -1: {
                    index = 0;
                    continue;
                }
                case 0: {
                    subtitleTrack = output.decodeSerializableElement(serialDescr, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                    n |= 0x1;
                    continue;
                }
                default: {
                    // Any other index aborts decoding.
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        output.endStructure(serialDescr);
        // The track is required. For example, an empty structure leaves n = 0, and 0 & 1 differs
        // from 1, so throwMissingFields is called.
        final int requiredFields = 1;
        if (requiredFields != (n & requiredFields)) {
            AdUtils.throwMissingFields(n, requiredFields, serialDescr);
            // If the helper returns, throw null still stops decoding before an event with a null
            // track is built.
            throw null;
        }
        return new PlayerEvent.SubtitleTrackAdded((SubtitleTrack) subtitleTrack);

    }
}
