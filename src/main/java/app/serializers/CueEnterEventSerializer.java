/*
 * Serializes a cue enter event one way only, taking start, end, text, HTML, image and a style from
 * CueStyleMapper.toCueStyle out of the event's cue; decoding is not supported.
 */
package app.serializers;

import app.identity.Cue;
import app.media.SerialDescriptors;
import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encodes a CueEnter by copying its cue into a CueEventSurrogate. The output has the surrogate's
 * elements under the name PlaybackEvent.CueEnter.
 */
public final class CueEnterEventSerializer
        implements KSerializer<PlaybackEvent.CueEnter> {
    public static final CueEnterEventSerializer INSTANCE = new CueEnterEventSerializer();
    /**
     * The descriptor reuses the surrogate's elements under a different serial name, so it must
     * stay in step with CueEventSurrogate's serializer or the declared shape and the written data
     * would differ.
     */
    public static final SerialDescriptor descriptor =
            SerialDescriptors.wrapNamedDescriptor("PlaybackEvent.CueEnter", CueEventSurrogate.Serializer.INSTANCE.getDescriptor());

    public CueEnterEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.CueEnter cueEnter) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cueEnter, "value");
        Cue cue = cueEnter.cue;
        CueEventSurrogate surrogate = new CueEventSurrogate(cue.getStart(), cue.getEnd(), cue.getText(), cue.getHtml(), cue.getImage(), CueStyleMapper.toCueStyle(cue));
        encoder.encodeSerializableValue(CueEventSurrogate.Serializer.INSTANCE, surrogate);
    }

    @Override
    public PlaybackEvent.CueEnter deserialize(Decoder decoder) {
        // Decoding is unsupported: every call throws the exception built by
        // DecoderSelector.createSerializationException with this message, so this serializer can
        // only be used for output.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing PlaybackEvent.CueEnter not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
