/*
 * Holds the five string fields of a comment frame (language, description, text, id, type) as a
 * non-null value type. A nested serializer writes them as a five-element structure in that order.
 * equals and hashCode both use all five fields, so they stay consistent. The serializer's
 * deserialize reads elements in any order and sets one bit of a mask per element. It passes the
 * mask with the collected strings to the int-taking constructor, which accepts them only when all
 * five bits are set; every element is required and none has a default.
 */
package app.serializers;

import hashing.HashUtil;
import text.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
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

@Serializable
public final class CommentFrameSurrogate {
    /**
     * All five fields are checked non-null in the public constructor; the bitmask constructor
     * assigns them only after confirming that each was decoded.
     */
    public final String description;
    public final String id;
    public final String language;
    public final String text;
    public final String type;

    /**
     * The parameter order is language, description, text, id, type, which is also the descriptor's
     * element order and must be followed by callers building the surrogate.
     */
    public CommentFrameSurrogate(String language, String description, String text, String id, String type) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentFrameSurrogate)) {
            return false;
        }
        CommentFrameSurrogate commentFrameSurrogate = (CommentFrameSurrogate) obj;
        if (!Intrinsics.areEqual(this.language, commentFrameSurrogate.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, commentFrameSurrogate.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, commentFrameSurrogate.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, commentFrameSurrogate.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, commentFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from language's hash times 31, then folds in description, text and id through
        // HashUtil.combine with multiplier 31 each time, and adds type's hash last. It reads the
        // same five fields as equals, so equal surrogates hash alike.
        return this.type.hashCode() + HashUtil.combine(this.id, HashUtil.combine(this.text, HashUtil.combine(this.description, this.language.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("CommentFrameSurrogate(language=");
        builder.append(this.language);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        return androidx.concurrent.futures.b_2.e(builder, this.type, ')');
    }

    public static final class CommentFrameSurrogateSerializer implements GeneratedSerializer<CommentFrameSurrogate> {
        public static final CommentFrameSurrogateSerializer INSTANCE = new CommentFrameSurrogateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 5 must match the number of addElement calls below; the order of those
            // calls fixes the indices 0 to 4 used in serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CommentFrameSurrogate", INSTANCE, 5);
            // The false flag marks each element as not optional, so a missing one makes decoding
            // fail.
            pluginDescriptor.addElement("language", false);
            pluginDescriptor.addElement("description", false);
            pluginDescriptor.addElement("text", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("type", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, CommentFrameSurrogate commentFrameSurrogate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commentFrameSurrogate, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order 0 to 4, matching the descriptor.
            composite.encodeStringElement(serialDescriptor, 0, commentFrameSurrogate.language);
            composite.encodeStringElement(serialDescriptor, 1, commentFrameSurrogate.description);
            composite.encodeStringElement(serialDescriptor, 2, commentFrameSurrogate.text);
            composite.encodeStringElement(serialDescriptor, 3, commentFrameSurrogate.id);
            composite.encodeStringElement(serialDescriptor, 4, commentFrameSurrogate.type);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final CommentFrameSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // Bit k of seen means element k was decoded: language sets 1, description 2, text 4,
            // id 8 and type 16.
            int seen = 0;
            String language = null;
            boolean decoding = true;
            String description = null;
            String text = null;
            String id = null;
            String type = null;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure; the loop then stops and the structure is
                // closed.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    language = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    description = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    text = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    id = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    type = composite.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // Any index above 4 is an element the descriptor does not define.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Strings that are still null are passed on; the constructor's mask check rejects them
            // before any field is set.
            return new CommentFrameSurrogate(seen, language, description, text, id, type);
        }

        public final void c() {
        }
    }

    public CommentFrameSurrogate(int seen, String language, String description, String text, String id, String type) {
        // 31 is the five low bits together. Example: reading only language and text gives seen = 1
        // | 4 = 5; 5 & 31 = 5 ≠ 31, so the exception reports description, id and type as missing.
        if (31 == (seen & 31)) {
            this.language = language;
            this.description = description;
            this.text = text;
            this.id = id;
            this.type = type;
            return;
        }
        // Always throws; the following statement is never reached.
        PluginExceptionsKt.throwMissingFieldException(seen, 31, CommentFrameSurrogateSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
