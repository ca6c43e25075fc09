/*
 * Converts a thumbnail track through ThumbnailTrackSurrogate. serialize copies the label, id and
 * default flag into a surrogate and encodes it. deserialize decodes a surrogate and builds a
 * ThumbnailRequest from its url and optional id.
 */
package app.serializers;

import app.media.model.Track;

import app.thumbnail.ThumbnailRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrackSerializer implements KSerializer {
    public static final TrackSerializer INSTANCE = new TrackSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = ThumbnailTrackSurrogate.ThumbnailTrackSurrogateSerializer.descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The value is cast to ThumbnailRequest and held as a Track, whose label, id and isDefault
        // fields feed the surrogate.
        Track track = (ThumbnailRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(track, "value");
        // isDefault is boxed because the surrogate takes a Boolean.
        ThumbnailTrackSurrogate surrogate = new ThumbnailTrackSurrogate(track.label, track.id, Boolean.valueOf(track.isDefault));
        encoder.encodeSerializableValue(ThumbnailTrackSurrogate.ThumbnailTrackSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ThumbnailTrackSurrogate r = (ThumbnailTrackSurrogate) decoder.decodeSerializableValue(ThumbnailTrackSurrogate.ThumbnailTrackSurrogateSerializer.INSTANCE);
        ThumbnailRequest thumbnailTrack;
        // A null id selects the url-only constructor; otherwise both url and id are passed. In
        // either branch, a null url makes checkNotNull throw.
        if (r.id == null) {
            String url = r.url;
            Intrinsics.checkNotNull(url);
            thumbnailTrack = new ThumbnailRequest(url);
        } else {
            String url = r.url;
            Intrinsics.checkNotNull(url);
            String id = r.id;
            thumbnailTrack = new ThumbnailRequest(url, id);
        }
        return thumbnailTrack;
    }
}
