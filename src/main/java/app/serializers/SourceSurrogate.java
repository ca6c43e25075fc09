/*
 * Serializable pair of a source id and its SourceConfig. Its nested serializer writes the id as a
 * plain string at index 0 and the config at index 1 through a contextual serializer. The config
 * serializer lives in the shared childSerializers array, which serialize, deserialize and
 * childSerializers all read, so the config has to be resolvable from the format's serializers
 * module. deserialize only gathers the values and a presence mask; the mask-taking constructor is
 * what rejects input lacking either element. equals, hashCode and toString are all defined over
 * both fields.
 */
package app.serializers;

import app.source.SourceConfig;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import text.StringBuilderFactory;

@Serializable
public final class SourceSurrogate {
    public static final class SourceSurrogateSerializer implements GeneratedSerializer {
        public static final SourceSurrogateSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SourceSurrogateSerializer sourceSurrogateSerializer = new SourceSurrogateSerializer();
            INSTANCE = sourceSurrogateSerializer;
            // Passing the serializer itself lets the descriptor reach its childSerializers when
            // element descriptors are needed.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceSurrogate", sourceSurrogateSerializer, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("config", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SourceSurrogate value = (SourceSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = SourceSurrogate.childSerializers;
            // Index 0 of childSerializers is null because the id is written directly as a string
            // and needs no serializer object.
            output.encodeStringElement(serialDesc, 0, value.sourceId);
            output.encodeSerializableElement(serialDesc, 1, serializers[1], value.sourceConfig);
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = SourceSurrogate.childSerializers;

            boolean notDone = true;
            int seen = 0;
            String sourceId = null;
            Object sourceConfig = null;

            input.decodeSequentially();

            while (notDone) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        notDone = false;
                        break;
                    case 0:
                        sourceId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        sourceConfig = input.decodeSerializableElement(serialDesc, 1, serializers[1], sourceConfig);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // There is no mask check here; the constructor receives seen and throws if bit 0 or
            // bit 1 is missing.
            return new SourceSurrogate(seen, sourceId, (SourceConfig) sourceConfig);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = SourceSurrogate.childSerializers;
            // Rebuilds the pair with StringSerializer in place of the null first slot, giving one
            // serializer per descriptor element.
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void c() {
        }
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    /**
     * The contextual serializer has no fallback, so encoding or decoding the config fails unless
     * the format's serializers module registers a serializer for SourceConfig.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SourceConfig.class), null, new KSerializer[0])};

    public final String sourceId;
    public final SourceConfig sourceConfig;

    public SourceSurrogate(int seen1, String sourceId, SourceConfig sourceConfig) {
        // Input with only an id gives seen1 = 1, and 1 & 3 is 1, not 3, so a missing-field error
        // naming config is thrown before any field is assigned.
        if ((seen1 & 0b11) != 0b11) {
            SourceSurrogateSerializer sourceSurrogateSerializer = SourceSurrogateSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen1, 0b11, SourceSurrogateSerializer.descriptor);
            throw new KotlinNothingValueException();
        } else {
            this.sourceId = sourceId;
            this.sourceConfig = sourceConfig;
        }
    }

    @Override
    public final String toString() {
        // For id a the text reads SourceSurrogate(id=a, config=...), with the config's own
        // toString in place of the dots.
        return StringBuilderFactory.create("SourceSurrogate(id=").append(this.sourceId).append(", config=").append(this.sourceConfig).append(')').toString();
    }

    public SourceSurrogate(String id, SourceConfig config) {
        // Unlike the decoding constructor, this one rejects a null id or config straight away.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        this.sourceId = id;
        this.sourceConfig = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceSurrogate)) {
            return false;
        }
        SourceSurrogate surrogate = (SourceSurrogate) other;
        if (!Intrinsics.areEqual(this.sourceId, surrogate.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceConfig, surrogate.sourceConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the config hash plus 31 times the id hash, over the same two fields that
        // equals compares, so equal surrogates hash alike.
        return this.sourceConfig.hashCode() + this.sourceId.hashCode() * 31;
    }
}
