/*
 * Serializes app.source.SourceConfig through a surrogate SourceConfig class and that class's
 * serializer, so the written shape is the surrogate's. serialize copies the source config's fields
 * into a new surrogate and passes it to the encoder. deserialize reads a surrogate and asks
 * SourceConfigSplitter for the url, source options and type. It then assembles a new source config
 * from those and the surrogate's remaining fields. The only state is the shared INSTANCE and
 * descriptor.
 */
package app.serializers;

import app.media.model.LabelingConfig;
import app.source.SourceConfigSplitter;
import app.source.SourceOptions;
import app.source.SourceType;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Maps app.source.SourceConfig to and from the SourceConfig surrogate, so formats see the
 * surrogate's shape. The labeling config is not part of the surrogate and comes back as its
 * default.
 */
public final class PlayerConfigSerializer2 implements KSerializer<app.source.SourceConfig> {
    public static final PlayerConfigSerializer2 INSTANCE = new PlayerConfigSerializer2();
    /**
     * Reports the surrogate's descriptor because the value actually written and read is the
     * surrogate.
     */
    public static final SerialDescriptor descriptor = SourceConfig.SourceConfigSerializer.descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, app.source.SourceConfig sourceConfig) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sourceConfig, "value");
        // isLive holds the persistent-poster flag and headers the metadata.
        encoder.encodeSerializableValue(SourceConfig.SourceConfigSerializer.instance, new SourceConfig(sourceConfig.url, sourceConfig.type, sourceConfig.title, sourceConfig.subtitle, sourceConfig.posterUrl, sourceConfig.isLive, sourceConfig.options, sourceConfig.subtitleTracks, sourceConfig.thumbnailConfig, sourceConfig.drmConfig, sourceConfig.vrConfig, sourceConfig.videoCodecPriority, sourceConfig.audioCodecPriority, sourceConfig.headers));
    }

    @Override
    public final app.source.SourceConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The surrogate's own serializer deals with field names, defaults and missing elements.
        // Nothing here checks them again.
        SourceConfig surrogate = (SourceConfig) decoder.decodeSerializableValue(SourceConfig.SourceConfigSerializer.instance);
        // split throws IllegalArgumentException when the surrogate has no url of any kind. In that
        // case decoding fails rather than producing a config without a url.
        Triple<String, SourceOptions, SourceType> split = SourceConfigSplitter.split(surrogate);
        // The Triple is read out of order: the url is in its first slot, the type in its third and
        // the options in its second. This matches the constructor's argument positions.
        return new app.source.SourceConfig(split.getFirst(), split.getThird(), surrogate.title, surrogate.description, surrogate.poster, surrogate.isPersistentPoster, surrogate.subtitleTracks, surrogate.thumbnailTrack, surrogate.drm, new LabelingConfig(), surrogate.vr, surrogate.videoCodecPriority, surrogate.audioCodecPriority, split.getSecond(), surrogate.metadata);
    }
}
