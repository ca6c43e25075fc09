/*
 * Holds a URL link frame as four strings: description may be null, while url, id and type may not.
 * A nested serializer maps them to elements 0 to 3. Decoding gathers elements in any order with a
 * four-bit mask and leaves checking to the mask-taking constructor, which requires all four keys
 * even though description may be null. The plain constructor instead null-checks the three
 * required fields. equals, hashCode and toString cover all four fields.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.StringBuilderFactory;
import hashing.HashUtil;

@Serializable
public final class UrlLinkFrameSurrogate {
    /**
     * The only nullable field; the serializer and hashCode treat null specially.
     */
    public final String description;
    /**
     * Non-null when built through the checked constructor or a complete decode; serialize and
     * hashCode rely on that.
     */
    public final String url;
    public final String id;
    public final String type;

    public static final class UrlLinkFrameSurrogateSerializer implements GeneratedSerializer {
        public static final UrlLinkFrameSurrogateSerializer INSTANCE = new UrlLinkFrameSurrogateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of elements sets indices 0 to 3, used by deserialize and serialize. All
            // four are marked not optional, matching mask 15 in the constructor.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate", INSTANCE, 4);
            descriptor2.addElement("description", false);
            descriptor2.addElement("url", false);
            descriptor2.addElement("id", false);
            descriptor2.addElement("type", false);
            descriptor = descriptor2;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only description is wrapped as nullable; the other three use the plain
            // StringSerializer, matching decodeStringElement below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = UrlLinkFrameSurrogateSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object description = null;
            String url = null;
            String id = null;
            String type = null;
            // Bits 1, 2, 4 and 8 stand for description, url, id and type. Input with only url and
            // id gives 6, and 6 & 15 is not 15, so construction throws.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // The nested tests map index 1 to url, 2 to id and 3 to type; any other index
                    // is unknown.
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                type = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            id = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        url = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    // Read through the nullable serializer, so an explicit null is accepted and
                    // still sets bit 1.
                    description = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            // Absent keys leave url, id or type null here; the constructor throws on the mask
            // before storing them.
            return new UrlLinkFrameSurrogate(seen, (String) description, url, id, type);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UrlLinkFrameSurrogate value = (UrlLinkFrameSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = UrlLinkFrameSurrogateSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Only description goes through the nullable path; the next three are written as plain
            // strings.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.description);
            // encodeStringElement takes a non-null string, so url, id and type must hold values,
            // as the checked constructor and a complete decode ensure.
            output.encodeStringElement(descriptor, 1, value.url);
            output.encodeStringElement(descriptor, 2, value.id);
            output.encodeStringElement(descriptor, 3, value.type);
            output.endStructure(descriptor);
        }

        public final void c() {
        }
    }

    /**
     * Called by deserialize; mask 15 is the four bits 1, 2, 4 and 8 combined.
     */
    public UrlLinkFrameSurrogate(int seen, String description, String url, String id, String type) {
        // all four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, UrlLinkFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        // Starts from description's hash, 0 when null, times 31. HashUtil.combine then folds in
        // url and id with factor 31, and type's hash is added last. type is dereferenced directly,
        // so it must be non-null.
        return this.type.hashCode() + HashUtil.combine(this.id, HashUtil.combine(this.url, (description == null ? 0 : description.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Labels and fields are appended in declaration order, ending with type and the closing
        // parenthesis.
        StringBuilder builder = StringBuilderFactory.create("UrlLinkFrameSurrogate(description=");
        builder.append(this.description);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        return androidx.concurrent.futures.b_2.e(builder, this.type, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlLinkFrameSurrogate)) {
            return false;
        }
        UrlLinkFrameSurrogate urlLinkFrameSurrogate = (UrlLinkFrameSurrogate) other;
        // Compares all four fields in declaration order with null-tolerant areEqual, so two frames
        // that both lack a description can be equal.
        return Intrinsics.areEqual(this.description, urlLinkFrameSurrogate.description) && Intrinsics.areEqual(this.url, urlLinkFrameSurrogate.url) && Intrinsics.areEqual(this.id, urlLinkFrameSurrogate.id) && Intrinsics.areEqual(this.type, urlLinkFrameSurrogate.type);
    }

    public UrlLinkFrameSurrogate(String description, String url, String id, String type) {
        // Only url, id and type are checked; description may be null, as in the serializer.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }
}
