package app.serializers;

import ads.event.PlayerEvent;

import app.identity.Cue;

import app.media.SerialDescriptors;

import kotlin.jvm.internal.Intrinsics;

import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.Descriptor;
import descriptors.WrappedDescriptor;

import kotlinx.serialization.Serializer;

/**
 * Encode-only: writes PlayerEvent.CueExit as a CueEventSurrogate, and deserialization always
 * throws.
 */
public final class CueExitEventSerializer implements Serializer {
    public static final CueExitEventSerializer INSTANCE = new CueExitEventSerializer();
    public static final WrappedDescriptor descriptor;

    static {
        // Wraps the surrogate's descriptor under the name "PlayerEvent.CueExit", so the described
        // structure matches what serialize writes.
        descriptor = (WrappedDescriptor) SerialDescriptors.wrapNamedDescriptor("PlayerEvent.CueExit", CueEventSurrogate.CueEventSurrogateSerializer.descriptor);
    }

    @Override
    public PlayerEvent.CueExit deserialize(ValueDecoder decoder) {
        // Every call throws the returned exception; no decoding is attempted.
        throw SerializerErrors.createSerializationException(decoder, "decoder", "Deserializing PlayerEvent.CueExit not implemented");
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        PlayerEvent.CueExit cueExit = (PlayerEvent.CueExit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cueExit, "value");
        Cue cue = cueExit.cue;
        // The style is derived from the whole cue by CueStyleMapper, not stored as a field of the
        // cue.
        encoder.encodeValue(CueEventSurrogate.CueEventSurrogateSerializer.INSTANCE, new CueEventSurrogate(cue.id, cue.start, cue.end, cue.position, cue.size, CueStyleMapper.toCueStyle(cue)));
    }
}
