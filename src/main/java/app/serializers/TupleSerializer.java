/*
 * Encodes a MediaSourceConfig through a V2OfflineContentSurrogate that carries its source config,
 * root folder and encoded content id. Decoding reads that surrogate and passes its fields to
 * MediaSourceConfig.FACTORY.create. The descriptor is the surrogate's, so the format sees the
 * surrogate's shape in both directions.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import media.parcel.MediaSourceConfig;

/**
 * A serializer for the [MediaSourceConfig].
 */
public final class TupleSerializer implements KSerializer {

    public static final TupleSerializer INSTANCE = new TupleSerializer();

    /**
     * Taken from the surrogate serializer, which both methods use to write and read the actual
     * elements.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = V2OfflineContentSurrogate.Serializer.descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MediaSourceConfig mediaSourceConfig = (MediaSourceConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mediaSourceConfig, "value");

        // encodedContentId is stored in the surrogate and read back as contentID in deserialize.
        V2OfflineContentSurrogate surrogate = new V2OfflineContentSurrogate(
            mediaSourceConfig.sourceConfig,
            mediaSourceConfig.rootFolder,
            mediaSourceConfig.encodedContentId
        );

        encoder.encodeSerializableValue(V2OfflineContentSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        V2OfflineContentSurrogate surrogate = decoder.decodeSerializableValue(
            V2OfflineContentSurrogate.Companion.serializer()
        );

        // The argument order differs from the surrogate constructor: root folder, content id,
        // source config, then null for the last parameter.
        return MediaSourceConfig.FACTORY.create(
            surrogate.rootFolder,
            surrogate.contentID,
            surrogate.sourceConfig,
            null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
