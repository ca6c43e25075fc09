/*
 * Holds an HTTP header as a name and value pair, both nullable, and supplies a serializer that
 * writes them as two nullable string elements. Decoding collects elements in any order into locals
 * and a bit mask. The mask goes to the mask-taking constructor, which throws if either key was
 * absent. A key that is present with a null value is accepted. equals, hashCode and toString cover
 * both fields and handle null in each.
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

@Serializable
public final class HttpHeader {
    /**
     * Nullable: both elements use a nullable string serializer, and no constructor checks for
     * null.
     */
    public final String name;
    public final String value;

    /**
     * Singleton serializer; element 0 is name and element 1 is value, in the order they are added
     * to the descriptor.
     */
    public static final class HttpHeaderSerializer implements GeneratedSerializer {
        public static final HttpHeaderSerializer INSTANCE = new HttpHeaderSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element count 2 must match the addElement calls; INSTANCE gives the descriptor
            // access to childSerializers().
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.HttpHeader", INSTANCE, 2);
            descriptor2.addElement("name", false);
            descriptor2.addElement("value", false);
            descriptor = descriptor2;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both slots wrap the same StringSerializer as nullable, matching the nullable decode
            // and encode calls below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = HttpHeaderSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            Object name = null;
            Object value = null;
            // Bit 1 marks name and bit 2 marks value. Input with only value gives seen 2, and 2 &
            // 3 is not 3, so the constructor reports name as missing.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        // The value read so far is passed as the previous value for the element.
                        value = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    // An explicit null still sets bit 1, so it counts as present.
                    name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            // Validation is left to the constructor, which throws on a missing key before any
            // field is stored.
            return new HttpHeader(seen, (String) name, (String) value);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            HttpHeader header = (HttpHeader) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(header, "value");
            PluginGeneratedSerialDescriptor descriptor = HttpHeaderSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Null fields are passed on as null elements rather than skipped here; the element
            // order matches the indices in deserialize.
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, header.name);
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, header.value);
            output.endStructure(descriptor);
        }

        public final void c() {
        }
    }

    /**
     * Called by deserialize; 3 requires both bits of the mask.
     */
    public HttpHeader(int seen, String name, String value) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HttpHeaderSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("HttpHeader(name=").append(this.name).append(", value="), this.value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpHeader)) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) other;
        // areEqual handles null, so two headers with null names and equal values are equal.
        return Intrinsics.areEqual(this.name, httpHeader.name) && Intrinsics.areEqual(this.value, httpHeader.value);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Null fields hash as 0, so a header with both fields null hashes to 0 * 31 + 0 = 0.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    /**
     * Direct constructor: it accepts nulls and skips the mask check.
     */
    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
