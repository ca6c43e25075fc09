/*
 * Holds the four values of a private frame (owner, byte payload, id and type) as a serializable
 * snapshot with its own serializer. The descriptor fixes the index order as owner, privateData,
 * id, type. serialize writes the strings with encodeStringElement and the bytes with the
 * byte-array serializer. deserialize reads elements in any order and sets one mask bit for each.
 * The mask-taking constructor rejects the result unless all four bits are set, while the public
 * constructor instead requires each argument to be non-null.
 */
package app.serializers;

import java.util.Arrays;

import androidx.concurrent.futures.StringBuilderFinisher;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

import hashing.HashUtil;

import kotlinx.serialization.UnknownFieldException;

import serial.SerializableType;
import serial.ValueSerializer;

import serialcoding.StructureDecoder;
import serialcoding.StructureEncoder;
import serialcoding.ValueDecoder;
import serialcoding.ValueEncoder;

import serialdescriptor.TypeDescriptor;

import serialinternal.ByteArrayValueSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.PluginSerializer;
import serialinternal.StringValueSerializer;

@SerializableType
public final class PrivFrameSurrogate {
    public final String type;
    public final String owner;
    /**
     * An array held in a public final field. hashCode and toString go through the Arrays helpers
     * so that they work on its contents.
     */
    public final byte[] privateData;
    public final String id;

    public static final class PrivFrameSurrogateSerializer implements PluginSerializer {

        public static final PrivFrameSurrogateSerializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            INSTANCE = new PrivFrameSurrogateSerializer();
            // Four is the element count. The addElement order below defines indexes 0 to 3, which
            // serialize, deserialize and childSerializers must all follow.
            GeneratedDescriptor builder = new GeneratedDescriptor("com.bitmovin.player.json.serializers.PrivFrameSurrogate", INSTANCE, 4);
            builder.addElement("owner", false);
            builder.addElement("privateData", false);
            builder.addElement("id", false);
            builder.addElement("type", false);
            descriptor = builder;
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            PrivFrameSurrogate privFrameSurrogate = (PrivFrameSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(privFrameSurrogate, "value");
            GeneratedDescriptor serialDesc = descriptor;
            StructureEncoder beginStructure = encoder.beginStructure(serialDesc);
            beginStructure.encodeStringElement(serialDesc, 0, privFrameSurrogate.owner);
            // The bytes are written as one element through ByteArrayValueSerializer rather than
            // with a primitive call.
            beginStructure.encodeSerializableElement(serialDesc, 1, ByteArrayValueSerializer.INSTANCE, privFrameSurrogate.privateData);
            beginStructure.encodeStringElement(serialDesc, 2, privFrameSurrogate.id);
            beginStructure.encodeStringElement(serialDesc, 3, privFrameSurrogate.type);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            GeneratedDescriptor serialDesc = descriptor;
            StructureDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The return value is ignored, so the loop below always drives decoding by index.
            beginStructure.decodeSequentially();
            int seenMask = 0;
            boolean reading = true;
            // privateData starts as null and is passed back as the previous value if index 1
            // appears again.
            Object privateData = null;
            String owner = null;
            String type = null;
            String id = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    owner = beginStructure.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    privateData = beginStructure.decodeSerializableElement(serialDesc, 1, ByteArrayValueSerializer.INSTANCE, privateData);
                    seenMask |= 2;
                } else if (index == 2) {
                    id = beginStructure.decodeStringElement(serialDesc, 2);
                    seenMask |= 4;
                } else {
                    // Any index other than -1 through 3 is an element the descriptor does not
                    // define and raises UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    type = beginStructure.decodeStringElement(serialDesc, 3);
                    seenMask |= 8;
                }
            }
            beginStructure.endStructure(serialDesc);
            // No mask check is made here. The seen-mask constructor requires all four bits to be
            // set.
            return new PrivFrameSurrogate(seenMask, owner, (byte[]) privateData, id, type);
        }

        @Override
        public final TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void typeParametersSerializers() {
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // Entries follow descriptor order: string, bytes, string, string.
            return new ValueSerializer[]{stringSerializer, ByteArrayValueSerializer.INSTANCE, stringSerializer, stringSerializer};
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivFrameSurrogate)) {
            return false;
        }
        PrivFrameSurrogate privFrameSurrogate = (PrivFrameSurrogate) obj;
        return Intrinsics.areEqual(owner, privFrameSurrogate.owner) && Intrinsics.areEqual(privateData, privFrameSurrogate.privateData) && Intrinsics.areEqual(id, privFrameSurrogate.id) && Intrinsics.areEqual(type, privFrameSurrogate.type);
    }

    @Override
    public final int hashCode() {
        // Starts from owner's hash times 31 plus the content hash of privateData, and multiplies
        // the result by 31. It then combines that with id through HashUtil.combine and adds type's
        // hash.
        return type.hashCode() + HashUtil.combine(id, (Arrays.hashCode(privateData) + (owner.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("PrivFrameSurrogate(owner=");
        sb.append(owner);
        sb.append(", privateData=");
        sb.append(Arrays.toString(privateData));
        sb.append(", id=");
        sb.append(id);
        sb.append(", type=");
        // StringBuilderFinisher.finish appends type and the closing parenthesis. The bytes above
        // print as a bracketed list of numbers through Arrays.toString.
        return StringBuilderFinisher.finish(sb, type, ')');
    }

    /**
     * Checks each of the four arguments against null through Intrinsics before assigning any
     * field.
     */
    public PrivFrameSurrogate(String owner, byte[] privateData, String id, String type) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(privateData, "privateData");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    /**
     * 15 covers the four low bits. Example: seen1 = 11 (bit 4 for id clear) gives 11 & 15 = 11, so
     * throwMissingFields is called with that mask. No null checks are made in this constructor.
     */
    public PrivFrameSurrogate(int seen1, String owner, byte[] privateData, String id, String type) {
        if (15 != (seen1 & 15)) {
            PrivFrameSurrogateSerializer.INSTANCE.getClass();
            AdUtils.throwMissingFields(seen1, 15, PrivFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }
}
