/*
 * Holds a source configuration together with a key byte array, a cache folder, a state file and an
 * offline flag, and converts it to and from a 20-element structure. Instances come from two paths.
 * The public constructor, fed by Companion.map from a download request, turns the File arguments
 * into absolute path strings. deserialize gathers elements into locals and a bitmask and hands
 * both to the mask-taking constructor, which checks the required bits and fills each absent
 * optional field with its default. serialize writes the shared part through SourceConfig2.write
 * and then elements 5 to 19, so descriptor indices, childSerializers slots and bit values must
 * stay aligned.
 */
package app.serializers;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.ads.AdUtils;
import app.drm.DrmConfig;
import app.identity.SubtitleTrack;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.source.SourceOptions;
import app.source.SourceType;
import app.thumbnail.ThumbnailRequest;
import kotlin.collections.EmptyList;
import kotlinx.serialization.UnknownFieldException;
import player.vr.VrConfig;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OfflineSourceConfig extends SourceConfig2 {
    public static final Companion Companion = new Companion();
    /**
     * Has one slot per descriptor element, indexed like the descriptor. Only elements 9, 10, 12,
     * 13, 14 and 15 hold an entry; the rest are null because serialize and deserialize name those
     * serializers directly.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String title;
    public final String description;
    public final String poster;
    public final boolean isPersistentPoster;
    public final List<SubtitleTrack> subtitleTracks;
    public final ThumbnailRequest thumbnailTrack;
    public final DrmConfig drm;
    public final VrConfig vr;
    public final List<String> videoCodecPriority;
    public final List<String> audioCodecPriority;
    public final Map<String, String> metadata;
    public final byte[] drmKey;
    /**
     * Kept only in memory: serialize never writes this field or stateFile, only the path strings
     * derived from them.
     */
    public final File cacheDirectory;
    public final File stateFile;
    public final boolean restrictToOffline;
    /**
     * Either the absolute path of cacheDirectory or the decoded cache_dir string; this, not the
     * File, is what crosses a serialize and deserialize round trip.
     */
    public final String cacheDirectoryPath;
    public final String stateFilePath;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The ContextualSerializer entries resolve the SubtitleTrack, ThumbnailRequest and
        // VrConfig serializers at run time from the format's serializers module, so those types
        // need a registration there. The list and map serializers all reuse one StringSerializer.
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), new ContextualSerializer(Reflection.getOrCreateKotlinClass(ThumbnailRequest.class), null, new KSerializer[0]), null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VrConfig.class), null, new KSerializer[0]), new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), new LinkedHashMapSerializer(stringSerializer, stringSerializer), null, null, null, null};
    }

    /**
     * Called by deserialize. self is the bitmask of the elements that were present, with bit n
     * standing for element n. Each optional field whose bit is clear gets its default instead of
     * the passed argument. Bits 0 to 4, for dash through options, travel with self to
     * SourceConfig2.
     */
    public OfflineSourceConfig(int self, String dash, String hls, String smooth, String progressive, SourceOptionsContainer options, String title,
            String description, String poster, boolean isPersistentPoster, List subtitleTracks, ThumbnailRequest thumbnailTrack,
            @Serializable(with = CustomFieldsSerializer.class) DrmConfig drm, VrConfig vr, List videoCodecPriority, List audioCodecPriority, Map metadata, byte[] drmKey,
            boolean restrictToOffline, String cacheDirectoryPath, String stateFilePath) {
        super(self, dash, hls, smooth, progressive, options);
        // title, thumbnailTrack, drm_key and restrict_to_offline are required
        if (197664 != (self & 197664)) {
            OfflineSourceConfigSerializer serializer = OfflineSourceConfigSerializer.INSTANCE;
            AdUtils.throwMissingFields(self, 197664, OfflineSourceConfigSerializer.descriptor);
            // throw null makes sure no instance is created even if the report were to return.
            throw null;
        }
        this.title = title;
        if ((self & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((self & 128) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        // Defaults for absent elements are false for isPersistentPoster, an empty list for
        // subtitleTracks and both codec lists, and null for description, poster, drm, metadata and
        // the two path strings.
        this.isPersistentPoster = (self & 256) == 0 ? false : isPersistentPoster;
        this.subtitleTracks = (self & 512) == 0 ? EmptyList.INSTANCE : subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        if ((self & 2048) == 0) {
            this.drm = null;
        } else {
            this.drm = drm;
        }
        // An absent vr element becomes a fresh VrConfig built with the same arguments that
        // serialize compares against. An omitted vr therefore decodes back to a value equal to the
        // one that caused it to be omitted.
        this.vr = (self & 4096) == 0 ? new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null) : vr;
        this.videoCodecPriority = (self & 8192) == 0 ? EmptyList.INSTANCE : videoCodecPriority;
        this.audioCodecPriority = (self & 16384) == 0 ? EmptyList.INSTANCE : audioCodecPriority;
        if ((self & 32768) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
        // drmKey and restrictToOffline are taken as passed because their bits are required by the
        // check above.
        this.drmKey = drmKey;
        // The File fields are never decoded, only their path strings, so code reading
        // cacheDirectory or stateFile on a decoded instance sees null.
        this.cacheDirectory = null;
        this.stateFile = null;
        this.restrictToOffline = restrictToOffline;
        if ((self & 262144) == 0) {
            this.cacheDirectoryPath = null;
        } else {
            this.cacheDirectoryPath = cacheDirectoryPath;
        }
        if ((self & 524288) == 0) {
            this.stateFilePath = null;
        } else {
            this.stateFilePath = stateFilePath;
        }
    }

    /**
     * Stores each argument as given. url, type, subtitleTracks, vr and both codec lists must be
     * non-null. title, thumbnailTrack and drmKey may be null here, which still round-trips because
     * serialize writes those required elements even when they are null.
     */
    public OfflineSourceConfig(String url, SourceType type, String title, String description, String poster, boolean isPersistentPoster, SourceOptions options, List<? extends SubtitleTrack> subtitleTracks,
            ThumbnailRequest thumbnailTrack, DrmConfig drm, VrConfig vr, List<String> videoCodecPriority, List<String> audioCodecPriority,
            Map<String, String> metadata, byte[] drmKey, File cacheDirectory, File stateFile, boolean restrictToOffline) {
        // poster and isPersistentPoster are passed to the base class and are also kept in this
        // class's own fields below.
        super(url, type, poster, isPersistentPoster, options);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        Intrinsics.checkNotNullParameter(vr, "vr");
        Intrinsics.checkNotNullParameter(videoCodecPriority, "videoCodecPriority");
        Intrinsics.checkNotNullParameter(audioCodecPriority, "audioCodecPriority");
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.isPersistentPoster = isPersistentPoster;
        this.subtitleTracks = (List<SubtitleTrack>) subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drm = drm;
        this.vr = vr;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.metadata = metadata;
        this.drmKey = drmKey;
        this.cacheDirectory = cacheDirectory;
        this.stateFile = stateFile;
        this.restrictToOffline = restrictToOffline;
        // serialize writes cache_dir and state_file whenever these paths are not null.
        this.cacheDirectoryPath = cacheDirectory != null ? cacheDirectory.getAbsolutePath() : null;
        // getAbsolutePath resolves a relative File against the process's current directory, so a
        // relative state file such as new File("state") is stored as that directory followed by
        // state.
        this.stateFilePath = stateFile != null ? stateFile.getAbsolutePath() : null;
    }

    public final byte[] getDrmKey() {
        return drmKey;
    }

    /**
     * Returns the string form, which survives a serialize and deserialize round trip, unlike the
     * File it came from.
     */
    public final String getCacheDirPath() {
        return cacheDirectoryPath;
    }

    public final String getStateFilePath() {
        return stateFilePath;
    }

    public final boolean getRestrictToOffline() {
        return restrictToOffline;
    }

    public static final class Companion {
        /**
         * Hands out the single OfflineSourceConfigSerializer instance, the entry point for
         * encoding and decoding this class.
         */
        public final KSerializer<OfflineSourceConfig> serializer() {
            return OfflineSourceConfigSerializer.INSTANCE;
        }

        /**
         * The serializable form of a download request: its source fields in order, then its key,
         * cache folder, state file and offline flag.
         */
        public final OfflineSourceConfig map(app.offline.model.OfflineDownloadRequest request) {
            // Arguments map by position: subtitle becomes description, posterUrl becomes poster,
            // isLive becomes isPersistentPoster, thumbnailConfig becomes thumbnailTrack, headers
            // becomes metadata, keyData becomes drmKey, targetFile becomes stateFile and
            // persistent becomes restrictToOffline.
            return new OfflineSourceConfig(request.url, request.type, request.title, request.subtitle, request.posterUrl, request.isLive,
                    request.options, request.subtitleTracks, request.thumbnailConfig, request.drmConfig, request.vrConfig,
                    request.videoCodecPriority, request.audioCodecPriority, request.headers, request.keyData,
                    request.cacheDirectory, request.targetFile, request.persistent);
        }
    }

    public static final class OfflineSourceConfigSerializer implements GeneratedSerializer {
        public static final OfflineSourceConfigSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OfflineSourceConfigSerializer offlineSourceConfigSerializer = new OfflineSourceConfigSerializer();
            INSTANCE = offlineSourceConfigSerializer;
            // The twenty elements match the twenty slots of childSerializers and cases 0 to 19 of
            // deserialize. The second argument of addElement marks an element optional, and only
            // title, thumbnailTrack, drm_key and restrict_to_offline are added as required.
            // drm_key, restrict_to_offline, cache_dir and state_file are the element names for
            // drmKey, restrictToOffline, cacheDirectoryPath and stateFilePath.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate", offlineSourceConfigSerializer, 20);
            serialDescriptor.addElement("dash", true);
            serialDescriptor.addElement("hls", true);
            serialDescriptor.addElement("smooth", true);
            serialDescriptor.addElement("progressive", true);
            serialDescriptor.addElement("options", true);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("poster", true);
            serialDescriptor.addElement("isPersistentPoster", true);
            serialDescriptor.addElement("subtitleTracks", true);
            serialDescriptor.addElement("thumbnailTrack", false);
            serialDescriptor.addElement("drm", true);
            serialDescriptor.addElement("vr", true);
            serialDescriptor.addElement("videoCodecPriority", true);
            serialDescriptor.addElement("audioCodecPriority", true);
            serialDescriptor.addElement("metadata", true);
            serialDescriptor.addElement("drm_key", false);
            serialDescriptor.addElement("restrict_to_offline", false);
            serialDescriptor.addElement("cache_dir", true);
            serialDescriptor.addElement("state_file", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            OfflineSourceConfig value = (OfflineSourceConfig) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = OfflineSourceConfig.Companion;
            // SourceConfig2.write gets the same encoder and descriptor and runs first, so the
            // elements written here start at index 5, after dash, hls, smooth, progressive and
            // options.
            SourceConfig2.write(value, output, serialDescriptor);
            KSerializer[] serializers = OfflineSourceConfig.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Required elements 5, 10, 16 and 17 are written unconditionally, with explicit nulls
            // for title, thumbnailTrack and drmKey when they are null. Decoding therefore always
            // sets their bits and passes the constructor's check.
            output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.title);
            // An optional element is skipped when it holds its default, unless the format asks for
            // defaults. For example, a null description with defaults off writes nothing; decoding
            // then leaves bit 64 clear, and the constructor restores null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.poster != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.poster);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.isPersistentPoster) {
                output.encodeBooleanElement(serialDescriptor, 8, value.isPersistentPoster);
            }
            // The list is compared with EmptyList.INSTANCE by equality, so an empty ArrayList also
            // counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.subtitleTracks, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 9, serializers[9], value.subtitleTracks);
            }
            output.encodeNullableSerializableElement(serialDescriptor, 10, serializers[10], value.thumbnailTrack);
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.drm != null) {
                // drm goes through CustomFieldsSerializer, matching the @Serializable(with = ...)
                // annotation on the constructor parameter, rather than through an entry in
                // childSerializers.
                output.encodeNullableSerializableElement(serialDescriptor, 11, CustomFieldsSerializer.INSTANCE, value.drm);
            }
            // Unlike its neighbours, vr does not consult shouldEncodeElementDefault: it is written
            // only when it differs from a default-built VrConfig, whatever the format's setting
            // for defaults.
            if (!Intrinsics.areEqual(value.vr, new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null))) {
                output.encodeSerializableElement(serialDescriptor, 12, serializers[12], value.vr);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(value.videoCodecPriority, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 13, serializers[13], value.videoCodecPriority);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(value.audioCodecPriority, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 14, serializers[14], value.audioCodecPriority);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.metadata != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, serializers[15], value.metadata);
            }
            output.encodeNullableSerializableElement(serialDescriptor, 16, ByteArraySerializer.INSTANCE, value.drmKey);
            output.encodeBooleanElement(serialDescriptor, 17, value.restrictToOffline);
            // cache_dir is written only when defaults are requested or when the path is not null.
            // state_file below follows the same rule.
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.cacheDirectoryPath != null) {
                // Same rule as the other optional strings: with defaults off, a null path writes
                // nothing and decodes back to null.
                output.encodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, value.cacheDirectoryPath);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || value.stateFilePath != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, value.stateFilePath);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in index order. Entries for nullable elements are
            // wrapped with CoroutineLauncher.nullable at the same indices where deserialize uses
            // decodeNullableSerializableElement.
            KSerializer<?>[] serializers = OfflineSourceConfig.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer), SourceOptionsContainer.SourceOptionsContainerSerializer.INSTANCE, CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer), BooleanSerializer.INSTANCE, serializers[9], CoroutineLauncher.nullable(serializers[10]), CoroutineLauncher.nullable(CustomFieldsSerializer.INSTANCE), serializers[12], serializers[13], serializers[14], CoroutineLauncher.nullable(serializers[15]), CoroutineLauncher.nullable(ByteArraySerializer.INSTANCE), BooleanSerializer.INSTANCE, CoroutineLauncher.nullable(stringSerializer), CoroutineLauncher.nullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = OfflineSourceConfig.childSerializers;
            input.decodeSequentially();
            // seen collects bit n for each element index n that is read and then goes to the
            // constructor as self. The locals are typed Object so each decode call can receive the
            // previous value, and the casts happen once at the end.
            int seen = 0;
            int running = 1;
            Object dash = null;
            Object hls = null;
            Object smooth = null;
            Object progressive = null;
            Object options = null;
            Object title = null;
            Object description = null;
            Object poster = null;
            Object subtitleTracks = null;
            Object thumbnailTrack = null;
            Object drm = null;
            Object vr = null;
            Object videoCodecPriority = null;
            Object audioCodecPriority = null;
            Object metadata = null;
            Object drmKey = null;
            Object cacheDirectoryPath = null;
            Object stateFilePath = null;
            boolean isPersistentPoster = false;
            boolean restrictToOffline = false;
            while (running != 0) {
                // Elements may arrive in any order, and -1 ends the loop. A repeated element
                // overwrites the earlier value while its bit stays set.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        dash = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dash);
                        seen |= 1;
                        break;
                    case 1:
                        hls = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, hls);
                        seen |= 2;
                        break;
                    case 2:
                        smooth = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, smooth);
                        seen |= 4;
                        break;
                    case 3:
                        progressive = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, progressive);
                        seen |= 8;
                        break;
                    case 4:
                        options = input.decodeSerializableElement(serialDescriptor, 4, SourceOptionsContainer.SourceOptionsContainerSerializer.INSTANCE, options);
                        seen |= 16;
                        break;
                    case 5:
                        title = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, title);
                        seen |= 32;
                        break;
                    case 6:
                        description = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        poster = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, poster);
                        seen |= 128;
                        break;
                    case 8:
                        isPersistentPoster = input.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        subtitleTracks = input.decodeSerializableElement(serialDescriptor, 9, serializers[9], subtitleTracks);
                        seen |= 512;
                        break;
                    case 10:
                        thumbnailTrack = input.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], thumbnailTrack);
                        seen |= 1024;
                        break;
                    case 11:
                        drm = input.decodeNullableSerializableElement(serialDescriptor, 11, CustomFieldsSerializer.INSTANCE, drm);
                        seen |= 2048;
                        break;
                    case 12:
                        vr = input.decodeSerializableElement(serialDescriptor, 12, serializers[12], vr);
                        seen |= 4096;
                        break;
                    case 13:
                        videoCodecPriority = input.decodeSerializableElement(serialDescriptor, 13, serializers[13], videoCodecPriority);
                        seen |= 8192;
                        break;
                    case 14:
                        audioCodecPriority = input.decodeSerializableElement(serialDescriptor, 14, serializers[14], audioCodecPriority);
                        seen |= 16384;
                        break;
                    case 15:
                        metadata = input.decodeNullableSerializableElement(serialDescriptor, 15, serializers[15], metadata);
                        seen |= 32768;
                        break;
                    case 16:
                        drmKey = input.decodeNullableSerializableElement(serialDescriptor, 16, ByteArraySerializer.INSTANCE, drmKey);
                        seen |= 65536;
                        break;
                    case 17:
                        restrictToOffline = input.decodeBooleanElement(serialDescriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        cacheDirectoryPath = input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, cacheDirectoryPath);
                        seen |= 262144;
                        break;
                    case 19:
                        stateFilePath = input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, stateFilePath);
                        seen |= 524288;
                        break;
                    default:
                        // An index outside 0 to 19 throws UnknownFieldException rather than being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The required-field check and the defaults live in the constructor, so this call is
            // where a missing title, thumbnailTrack, drm_key or restrict_to_offline makes decoding
            // fail.
            return new OfflineSourceConfig(seen, (String) dash, (String) hls, (String) smooth, (String) progressive, (SourceOptionsContainer) options, (String) title, (String) description, (String) poster, isPersistentPoster, (List) subtitleTracks, (ThumbnailRequest) thumbnailTrack, (DrmConfig) drm, (VrConfig) vr, (List) videoCodecPriority, (List) audioCodecPriority, (Map) metadata, (byte[]) drmKey, restrictToOffline, (String) cacheDirectoryPath, (String) stateFilePath);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void onLoaded() {
        }
    }
}
