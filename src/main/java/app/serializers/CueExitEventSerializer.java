/*
 * Takes the cue from a CueExit event and copies its start, end, text, html and image, plus a style
 * derived by CueStyleMapper, into a CueEventSurrogate. That surrogate is handed to its own
 * serializer, so the event is written in the surrogate's layout.
 */
package app.serializers;

import ads.event.PlaybackEvent;

import app.identity.Cue;

import app.media.SerialDescriptors;

import kotlin.jvm.internal.Intrinsics;

import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.Descriptor;
import descriptors.WrappedDescriptor;

import app.serializers.Serializer;

/**
 * Encode-only: writes PlaybackEvent.CueExit as a CueEventSurrogate, and deserialization always
 * throws.
 */
public final class CueExitEventSerializer implements Serializer {
    public static final CueExitEventSerializer INSTANCE = new CueExitEventSerializer();
    public static final WrappedDescriptor descriptor;

    static {
        // Wraps the surrogate's descriptor under the name "PlaybackEvent.CueExit", so the described
        // structure matches what serialize writes.
        descriptor = (WrappedDescriptor) SerialDescriptors.wrapNamedDescriptor("PlaybackEvent.CueExit", CueEventSurrogate.Serializer.descriptor);
    }

    @Override
    public PlaybackEvent.CueExit deserialize(ValueDecoder decoder) {
        throw SerializerErrors.createSerializationException(decoder, "decoder", "Deserializing PlaybackEvent.CueExit not implemented");
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        PlaybackEvent.CueExit cueExit = (PlaybackEvent.CueExit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cueExit, "value");
        Cue cue = cueExit.cue;
        // The style is computed from the whole cue, while the other five values are copied across
        // unchanged.
        encoder.encodeValue(CueEventSurrogate.Serializer.INSTANCE, new CueEventSurrogate(cue.start, cue.end, cue.text, cue.html, cue.image, CueStyleMapper.toCueStyle(cue)));
    }
}
