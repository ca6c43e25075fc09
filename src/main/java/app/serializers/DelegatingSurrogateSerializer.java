/*
 * Converts subtitle tracks to and from SubtitleTrackSurrogate, so the serialized form is the
 * surrogate's structure and the surrogate's serializer does the actual encoding and decoding.
 * serialize copies the track's fields into a surrogate; deserialize decodes a surrogate and
 * rebuilds a SubtitleTrack from it.
 */
package app.serializers;

import app.identity.SubtitleTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DelegatingSurrogateSerializer implements KSerializer<SubtitleTrack> {
    public static final DelegatingSurrogateSerializer INSTANCE = new DelegatingSurrogateSerializer();
    /**
     * Reused from the surrogate serializer so the reported schema matches the data written and
     * read.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = SubtitleTrackSurrogate.SubtitleTrackSurrogateSerializer.descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SubtitleTrack subtitleTrack) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(subtitleTrack, "value");
        // The surrogate constructor takes language, mimeType, isForced, url, label, id, isDefault,
        // roles in that order, which differs from the SubtitleTrack constructor below. Both
        // argument lists are positional and must be kept in step with their targets.
        encoder.encodeSerializableValue(SubtitleTrackSurrogate.SubtitleTrackSurrogateSerializer.INSTANCE, new SubtitleTrackSurrogate(subtitleTrack.language, subtitleTrack.mimeType, subtitleTrack.isForced, subtitleTrack.url, subtitleTrack.label, subtitleTrack.id, subtitleTrack.isDefault, subtitleTrack.roles));
    }

    @Override
    public final SubtitleTrack deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SubtitleTrackSurrogate subtitleTrackSurrogate = (SubtitleTrackSurrogate) decoder.decodeSerializableValue(SubtitleTrackSurrogate.SubtitleTrackSurrogateSerializer.INSTANCE);
        // SubtitleTrack's argument order here is url, mimeType, label, id, isDefault, language,
        // isForced, roles.
        return new SubtitleTrack(subtitleTrackSurrogate.url, subtitleTrackSurrogate.mimeType, subtitleTrackSurrogate.label, subtitleTrackSurrogate.id, subtitleTrackSurrogate.isDefault, subtitleTrackSurrogate.lang, subtitleTrackSurrogate.isForced, subtitleTrackSurrogate.roles);
    }
}
