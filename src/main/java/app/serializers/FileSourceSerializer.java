/*
 * Converts offline download requests to and from OfflineSourceConfig, whose serializer defines the
 * encoded form. Encoding maps the request to a config with OfflineSourceConfig.Companion.map and
 * writes that config. Decoding reads a config back, splits out the source id and type, and turns
 * the stored path strings into File objects for a new request.
 */
package app.serializers;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.offline.model.OfflineDownloadRequest;
import app.source.SourceConfigSplitter;
import app.source.SourceType;
import kotlin.Triple;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for {@code OfflineDownloadRequest} that delegates serialization to {@code OfflineSourceConfig} and mapping
 * to {@code OfflineDownloadRequest} afterwards.
 */
public final class FileSourceSerializer
        implements KSerializer<OfflineDownloadRequest> {
    public static final FileSourceSerializer INSTANCE = new FileSourceSerializer();
    /**
     * Taken from OfflineSourceConfig's serializer in the static block, so the declared shape
     * matches what serialize and deserialize write and read.
     */
    public static final SerialDescriptor descriptor;

    public FileSourceSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, OfflineDownloadRequest offlineDownloadRequest) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offlineDownloadRequest, "value");
        encoder.encodeSerializableValue(OfflineSourceConfig.Companion.serializer(), OfflineSourceConfig.Companion.map(offlineDownloadRequest));
    }

    @Override
    public OfflineDownloadRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) decoder.decodeSerializableValue(OfflineSourceConfig.Companion.serializer());
        // SourceConfigSplitter.split returns a Triple; only the first part, used as the source id,
        // and the third, the source type, are kept.
        Triple split = SourceConfigSplitter.split(offlineSourceConfig);
        String sourceId = (String) split.getFirst();
        SourceType sourceType = (SourceType) split.getThird();
        byte[] drmKey = offlineSourceConfig.getDrmKey();
        String cacheDirPath = offlineSourceConfig.getCacheDirPath();
        // Both paths must be present in the decoded config: Intrinsics.checkNotNull throws a
        // NullPointerException when one is null, so a config lacking either cannot be turned back
        // into a request.
        Intrinsics.checkNotNull(cacheDirPath);
        File cacheDir = new File(cacheDirPath);
        String stateFilePath = offlineSourceConfig.getStateFilePath();
        Intrinsics.checkNotNull(stateFilePath);
        File stateFile = new File(stateFilePath);
        boolean restrictToOffline = offlineSourceConfig.getRestrictToOffline();
        // The final constructor argument is always passed as null here.
        return new OfflineDownloadRequest(sourceId, sourceType, drmKey, cacheDir, stateFile, restrictToOffline, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = OfflineSourceConfig.Companion.serializer().getDescriptor();
    }
}
