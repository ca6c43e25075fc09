/*
 * Holds a text information frame as a serializable value of four strings: description is nullable
 * and the rest are required and non-null. It carries a serializer in kotlinx.serialization's
 * generated form. The serializer writes the fields as elements 0 to 3 in declaration order. It
 * reads them back in any order and records each in a bitmask, which the mask-checking constructor
 * requires to be complete (15) before it stores the values. The descriptor order, the element
 * indices and the bit values have to change together.
 */
package app.serializers;

import androidx.concurrent.futures.StringBuilderHelper;

import hashing.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class TextInformationFrameSurrogate {

    public final String description;
    public final String value;
    public final String id;
    public final String type;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 4 is the element count and must match the four addElement calls. Each element is
            // marked non-optional, so even a null description has to be present in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", INSTANCE, 4);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            TextInformationFrameSurrogate textInformationFrameSurrogate = (TextInformationFrameSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(textInformationFrameSurrogate, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Only description may be null, so it alone uses encodeNullableSerializableElement;
            // value, id and type go through encodeStringElement.
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, textInformationFrameSurrogate.description);
            output.encodeStringElement(serialDescriptor, 1, textInformationFrameSurrogate.value);
            output.encodeStringElement(serialDescriptor, 2, textInformationFrameSurrogate.id);
            output.encodeStringElement(serialDescriptor, 3, textInformationFrameSurrogate.type);
            output.endStructure(serialDescriptor);
        }

        public void c() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns one serializer per element in index order, with element 0 wrapped by
            // getNullable to match the nullable description.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean running = true;
            Object description = null;
            String value = null;
            String id = null;
            String type = null;
            // Element n sets bit 1 << n: description is 1, value is 2, id is 4 and type is 8.
            int seen = 0;
            // Repeats until decodeElementIndex returns -1. A repeated element overwrites the
            // earlier local, and an index above 3 throws UnknownFieldException.
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    description = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, description);
                    seen |= 1;
                } else if (index == 1) {
                    value = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    id = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    type = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Absent elements remain null here; the constructor decides from seen whether to
            // reject them.
            return new TextInformationFrameSurrogate(seen, (String) description, value, id, type);
        }
    }

    /**
     * Example: input carrying description, value and type but no id gives seen = 1 | 2 | 8 = 11.
     * Since 11 & 15 != 15, construction throws a missing-field exception.
     */
    public TextInformationFrameSurrogate(int seen, String description, String value, String id, String type) {
        // All four elements are required.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.descriptor);
            throw null;
        }
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInformationFrameSurrogate)) {
            return false;
        }
        TextInformationFrameSurrogate textInformationFrameSurrogate = (TextInformationFrameSurrogate) obj;
        if (!Intrinsics.areEqual(this.description, textInformationFrameSurrogate.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, textInformationFrameSurrogate.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, textInformationFrameSurrogate.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, textInformationFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.description;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // Starts from the hash of description (0 when null) times 31. It then folds in value and
        // id through HashUtil.combine with factor 31 and adds the hash of type, using the same
        // four fields that equals compares.
        return this.type.hashCode() + HashUtil.combine(this.id, HashUtil.combine(this.value, i * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder r = StringBuilderFactory.create("TextInformationFrameSurrogate(description=");
        r.append(this.description);
        r.append(", value=");
        r.append(this.value);
        r.append(", id=");
        r.append(this.id);
        r.append(", type=");
        // The last call passes type and the closing ')' to finish the string begun with the class
        // name and description.
        return StringBuilderHelper.appendAndBuild(r, this.type, ')');
    }

    /**
     * Public constructor: value, id and type are null-checked, while description may be null.
     */
    public TextInformationFrameSurrogate(String description, String value, String id, String type) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }
}
