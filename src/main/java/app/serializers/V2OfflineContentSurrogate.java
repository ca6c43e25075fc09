/*
 * Holds an offline content record, made of a source config, a content ID and a root folder, in
 * immutable fields, and provides the serializer that maps them to a three-element structure whose
 * keys are "a", "b" and "c". The static childSerializers array gives the nested Serializer its
 * contextual SourceConfig serializer for both directions. The public constructor null-checks every
 * field, while deserialize uses the constructor that takes a presence bitmask and fails unless all
 * three elements were decoded. The Companion exposes the serializer singleton.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import app.source.SourceConfig;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import hashing.HashUtil;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class V2OfflineContentSurrogate {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 resolves SourceConfig from the serializers module at run time, with no fallback
     * serializer. Slots 1 and 2 are null because those strings use StringSerializer directly.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] childSerializers = new KSerializer[] {
            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SourceConfig.class), null, new KSerializer[0]), null, null};
    public final SourceConfig sourceConfig;
    public final String contentID;
    public final String rootFolder;

    /**
     * Used by deserialize. Bits 1, 2 and 4 stand for sourceConfig, contentID and rootFolder. For
     * example, seen = 5 means contentID is missing, and 5 & 7 != 7 fails before any field is set.
     */
    public V2OfflineContentSurrogate(int seen, SourceConfig sourceConfig, String contentID, String rootFolder) {
        // All three elements must have been decoded.
        if (7 != (seen & 7)) {
            Serializer serializer = Serializer.INSTANCE;
            AdUtils.throwMissingFields(seen, 7, Serializer.descriptor);
            // Runs only if the helper returns, and then raises a NullPointerException.
            throw null;
        }
        this.sourceConfig = sourceConfig;
        this.contentID = contentID;
        this.rootFolder = rootFolder;
    }

    @Override
    public final int hashCode() {
        // All three fields are non-null under both constructors, so no null handling is needed.
        // rootFolder is added last with no final multiply by 31.
        int result = sourceConfig.hashCode() * 31;
        int combined = HashUtil.combine(contentID, result, 31);
        return rootFolder.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("V2OfflineContentSurrogate(sourceConfig=")
                .append(sourceConfig).append(", contentID=").append(contentID).append(", rootFolder="), rootFolder, ')');
    }

    /**
     * For application code. Any null argument fails its check before a field is assigned.
     */
    public V2OfflineContentSurrogate(SourceConfig sourceConfig, String contentID, String rootFolder) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(contentID, "contentID");
        Intrinsics.checkNotNullParameter(rootFolder, "rootFolder");
        this.sourceConfig = sourceConfig;
        this.contentID = contentID;
        this.rootFolder = rootFolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof V2OfflineContentSurrogate)) {
            return false;
        }
        V2OfflineContentSurrogate other = (V2OfflineContentSurrogate) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(sourceConfig, other.sourceConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentID, other.contentID)) {
            return false;
        }
        if (!Intrinsics.areEqual(rootFolder, other.rootFolder)) {
            return false;
        }
        return true;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is already set here because its field initializer comes before this static
            // block.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bitmovin.player.json.serializers.V2OfflineContentSurrogate", INSTANCE, 3);
            // These short names are the keys actually written and read: "a" is sourceConfig, "b"
            // is contentID and "c" is rootFolder. Their registration order fixes indexes 0, 1 and
            // 2.
            serialDescriptor.addElement("a", false);
            serialDescriptor.addElement("b", false);
            serialDescriptor.addElement("c", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            V2OfflineContentSurrogate surrogate = (V2OfflineContentSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // sourceConfig goes through the contextual serializer in slot 0, so encoding fails if
            // the module cannot resolve SourceConfig.
            output.encodeSerializableElement(serialDesc, 0, V2OfflineContentSurrogate.childSerializers[0],
                    surrogate.sourceConfig);
            output.encodeStringElement(serialDesc, 1, surrogate.contentID);
            output.encodeStringElement(serialDesc, 2, surrogate.rootFolder);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order must match the descriptor: the contextual SourceConfig serializer first,
            // then the shared StringSerializer for both string elements.
            KSerializer<Object>[] serializers = V2OfflineContentSurrogate.childSerializers;
            KSerializer[] result = new KSerializer[3];
            result[0] = serializers[0];
            result[2] = result[1] = StringSerializer.INSTANCE;
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = V2OfflineContentSurrogate.childSerializers;
            // The result is discarded, so decoding always follows the index-driven loop.
            input.decodeSequentially();
            Object sourceConfig = null;
            String contentID = null;
            String rootFolder = null;
            boolean decode = true;
            int seen = 0;
            while (decode) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index above 2 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            rootFolder = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            continue;
                        }
                        contentID = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    }
                    // The earlier value is passed back in case "a" appears more than once.
                    sourceConfig = input.decodeSerializableElement(serialDesc, 0, serializers[0], sourceConfig);
                    seen |= 1;
                    continue;
                }
                decode = false;
            }
            input.endStructure(serialDesc);
            // The constructor performs the presence check, so a structure missing any key fails
            // there rather than here.
            return new V2OfflineContentSurrogate(seen, (SourceConfig) sourceConfig, contentID, rootFolder);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() { return new KSerializer[0]; }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer singleton rather than creating a new serializer.
         */
        public final KSerializer<V2OfflineContentSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
