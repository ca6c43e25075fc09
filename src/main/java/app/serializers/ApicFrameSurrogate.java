/*
 * Holds the fields of an attached picture frame as a value object: MIME type, optional
 * description, picture type, picture bytes, an id and a type. A nested serializer writes the six
 * fields as elements 0 to 5 and reads them back in any order. It tracks each field read in a bit
 * mask that it hands to a dedicated constructor, and that constructor rejects the result unless
 * all six bits are set. The public constructor instead rejects null for every reference field
 * except description.
 */
package app.serializers;

import java.util.Arrays;

import app.ads.AdUtils;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtil;
import text.StringBuilderFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApicFrameSurrogate {
    /**
     * Only description may be null; hashCode and toString call methods on mimeType and type
     * directly and rely on them being non-null.
     */
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;
    public final String id;
    public final String type;

    /**
     * Used by deserialize: seen0 carries one bit per decoded element, bit 1 for mimeType up to bit
     * 32 for type. All six are required, so 63 is the full mask. For example, input without id
     * gives 47, and 47 & 63 = 47, not 63, so the missing-field report is raised before any field
     * is stored.
     */
    public ApicFrameSurrogate(int seen0, String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        if (63 != (seen0 & 63)) {
            AdUtils.throwMissingFields(seen0, 63, ApicFrameSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 pattern; a null
        // description adds 0, and the picture bytes contribute by content through Arrays.hashCode.
        var result = this.mimeType.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + this.pictureType;
        result = result * 31 + Arrays.hashCode(this.pictureData);
        // The running value, already multiplied by 31, is combined with id by HashUtil.combine,
        // and type's hash is then added last without a further multiply.
        result = HashUtil.combine(this.id, result * 31, 31);
        result = result + this.type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The picture bytes print element by element through Arrays.toString, so a large picture
        // yields a very long string.
        StringBuilder sb = StringBuilderFactory.create("ApicFrameSurrogate(mimeType=").append(this.mimeType).append(", description=").append(this.description).append(", pictureType=").append(this.pictureType).append(", pictureData=").append(Arrays.toString(this.pictureData)).append(", id=");
        sb.append(this.id).append(", type=");
        sb.append(this.type).append(')');
        return sb.toString();
    }

    /**
     * Direct construction: mimeType, pictureData, id and type are checked by Intrinsics before any
     * field is set, so a null there throws and no partly built object exists.
     */
    public ApicFrameSurrogate(String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(pictureData, "pictureData");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false;
        // anything that is not an ApicFrameSurrogate, null included, is unequal.
        if (this == other) {
            return true;
        } else {
            if (other instanceof ApicFrameSurrogate) {
                if (!Intrinsics.areEqual(this.mimeType, ((ApicFrameSurrogate)other).mimeType)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.description, ((ApicFrameSurrogate)other).description)) {
                    return false;
                }

                if (this.pictureType != ((ApicFrameSurrogate)other).pictureType) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.pictureData, ((ApicFrameSurrogate)other).pictureData)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.id, ((ApicFrameSurrogate)other).id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.type, ((ApicFrameSurrogate)other).type)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Nested serializer whose index order, 0 for mimeType up to 5 for type, is shared by the
     * descriptor, childSerializers, serialize and deserialize; reordering one means reordering all
     * four.
     */
    public static final class ApicFrameSurrogateSerializer implements GeneratedSerializer<ApicFrameSurrogate> {
        public static final ApicFrameSurrogateSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public ApicFrameSurrogateSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; only slot 1 goes through
            // CoroutineLauncher.nullable, matching description as the one field that may hold
            // null.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = CoroutineLauncher.nullable(stringSerializer);
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = ByteArraySerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, ApicFrameSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.mimeType);
            // description uses the nullable path, so a null value is written as an explicit null
            // rather than skipped. The element is declared required, so it must be present in
            // input for decoding to succeed.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.description);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, value.pictureType);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, value.pictureData);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, value.type);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public ApicFrameSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // sequential decoding is not used; elements are always read by index
            compositeDecoder.decodeSequentially();
            // Decoded values wait in locals until the loop ends. Bits 1, 2, 4, 8, 16 and 32 record
            // elements 0 to 5 as they arrive, so the order of elements in the input does not
            // matter.
            Object pictureData = null;
            Object description = null;
            String mimeType = null;
            String id = null;
            String type = null;
            boolean decoding = true;
            int mask = 0;
            int pictureType = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                        mask |= 2;
                        break;
                    case 2:
                        pictureType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        pictureData = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ByteArraySerializer.INSTANCE, pictureData);
                        mask |= 8;
                        break;
                    case 4:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        // Any index the descriptor does not define stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // Missing elements are not checked here; the mask constructor does that, so incomplete
            // input fails there before an object is returned.
            return new ApicFrameSurrogate(mask, mimeType, (String) description, pictureType, (byte[]) pictureData, id, type);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void c() {
        }

        static {
            INSTANCE = new ApicFrameSurrogateSerializer();
            // The descriptor is built after INSTANCE because it takes the serializer itself as an
            // argument; its serial name, not the Java class name, is the name formats use for this
            // type.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ApicFrameSurrogate", INSTANCE, 6);
            serialDescriptor.addElement("mimeType", false);
            // description is registered as required even though its value may be null, so input
            // must carry the element, possibly with a null value.
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("pictureType", false);
            serialDescriptor.addElement("pictureData", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }
    }
}
