/*
 * Holds eight subtitle-track properties as a plain value and carries the nested serializer that
 * writes and reads them as an eight-element structure. The serializer encodes each field by index
 * in declaration order. On decode it gathers whatever elements arrive into locals plus a bit mask,
 * then hands both to the mask-checking constructor, which throws unless all eight bits are set.
 * The static childSerializers array supplies the roles list serializer shared by encoding,
 * decoding and the childSerializers method. equals and hashCode cover all eight fields.
 */
package app.serializers;

import java.util.List;

import app.media.model.MediaTrackRole;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.StringBuilderFactory;
import hashing.HashUtil;
import util.ListFormat;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SubtitleTrackSurrogate {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 7 is filled: roles needs a list serializer whose MediaTrackRole elements are
     * resolved contextually. The other element serializers are taken directly where they are used.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null,
            new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(MediaTrackRole.class), null,
                    new KSerializer[0]))};
    public final String lang;
    public final String mimeType;
    public final boolean isForced;
    public final String url;
    public final String label;
    public final String id;
    public final boolean isDefault;
    public final List<MediaTrackRole> roles;

    // Used by the deserializer; every one of the eight fields must have been read.
    public SubtitleTrackSurrogate(int index, String lang, String mimeType, boolean isForced, String url, String label,
            String id, boolean isDefault, List roles) {
        // 255 is 0xff, one bit for each of the eight elements. Decoding that skipped roles gives
        // index 0x7f, 0x7f & 0xff is 127 rather than 255, and the exception is thrown before any
        // field is assigned.
        if (255 != (index & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(index, 255, SubtitleTrackSurrogateSerializer.descriptor);
        }
        this.lang = lang;
        this.mimeType = mimeType;
        this.isForced = isForced;
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.roles = roles;
    }

    @Override
    public final int hashCode() {
        String lang = this.lang;
        // Each step adds the next field's hash to the running value and multiplies by 31, with
        // null counting as 0.
        int hash = (lang == null ? 0 : lang.hashCode()) * 31;
        String mimeType = this.mimeType;
        int hash1 = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        int forced = this.isForced ? 1 : 0;
        // The ternary yields forced unchanged: 1 for true, 0 for false. Tracing lang, mimeType,
        // url and label all null with isForced true gives hash 0, hash1 0, hash2 31, hash3 961 and
        // hash4 29791 before id is mixed in.
        int hash2 = (hash1 + (forced != 0 ? 1 : forced)) * 31;
        String url = this.url;
        int hash3 = (hash2 + (url == null ? 0 : url.hashCode())) * 31;
        String label = this.label;
        int hash4 = (hash3 + (label != null ? label.hashCode() : 0)) * 31;
        // The id goes through HashUtil.combine together with the running hash and the multiplier
        // 31.
        int hash5 = HashUtil.combine(id, hash4, 31);
        int isDefault = this.isDefault ? 1 : 0;
        int hash6 = (hash5 + (isDefault == 0 ? isDefault : 1)) * 31;
        // roles is dereferenced without a null check, so hashCode needs a non-null roles list. Its
        // hash is added last, without a further multiply.
        return roles.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        // isDefault is labelled default here, the same name the descriptor gives element 6.
        return ListFormat.finish(StringBuilderFactory.create("SubtitleTrackSurrogate(lang=").append(lang)
                .append(", mimeType=").append(mimeType).append(", isForced=").append(isForced).append(", url=").append(url)
                .append(", label=").append(label).append(", id=").append(id).append(", default=").append(isDefault)
                .append(", roles="), roles, ')');
    }

    /**
     * Unlike the mask constructor, this one performs no checks and stores whatever it is given,
     * including null for id or roles.
     */
    public SubtitleTrackSurrogate(String lang, String mimeType, boolean isForced, String url, String label, String id,
            boolean isDefault, List<MediaTrackRole> roles) {
        this.lang = lang;
        this.mimeType = mimeType;
        this.isForced = isForced;
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.roles = roles;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut avoids comparing fields when an object is compared with itself.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubtitleTrackSurrogate)) {
            return false;
        }
        SubtitleTrackSurrogate other = (SubtitleTrackSurrogate) o;
        // Fields are compared in declaration order. Strings and roles use Intrinsics.areEqual,
        // which treats two nulls as equal; booleans are compared directly. The first mismatch
        // returns false.
        if (!Intrinsics.areEqual(lang, other.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, other.mimeType)) {
            return false;
        }
        if (isForced != other.isForced) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (isDefault != other.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(roles, other.roles)) {
            return false;
        }
        return true;
    }

    public static final class SubtitleTrackSurrogateSerializer implements GeneratedSerializer {
        public static final SubtitleTrackSurrogateSerializer INSTANCE = new SubtitleTrackSurrogateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this static block, so it is already set when passed to
            // the descriptor as its generated serializer.
            PluginGeneratedSerialDescriptor built = new PluginGeneratedSerialDescriptor(
                    "com.bitmovin.player.json.serializers.SubtitleTrackSurrogate", INSTANCE, 8);
            // The order of these names defines indices 0 to 7, which serialize, childSerializers
            // and deserialize all rely on. The field isDefault appears under the name default.
            // Every element is non-optional.
            built.addElement("lang", false);
            built.addElement("mimeType", false);
            built.addElement("isForced", false);
            built.addElement("url", false);
            built.addElement("label", false);
            built.addElement("id", false);
            built.addElement("default", false);
            built.addElement("roles", false);
            descriptor = built;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SubtitleTrackSurrogate surrogate = (SubtitleTrackSurrogate) value;
            PluginGeneratedSerialDescriptor descriptor = SubtitleTrackSurrogateSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = SubtitleTrackSurrogate.childSerializers;
            StringSerializer string = StringSerializer.INSTANCE;
            // Nullable fields use the nullable string element call. id at index 5 uses
            // encodeStringElement, matching the non-null string serializer listed for it in
            // childSerializers.
            output.encodeNullableSerializableElement(descriptor, 0, string, surrogate.lang);
            output.encodeNullableSerializableElement(descriptor, 1, string, surrogate.mimeType);
            output.encodeBooleanElement(descriptor, 2, surrogate.isForced);
            output.encodeNullableSerializableElement(descriptor, 3, string, surrogate.url);
            output.encodeNullableSerializableElement(descriptor, 4, string, surrogate.label);
            output.encodeStringElement(descriptor, 5, surrogate.id);
            output.encodeBooleanElement(descriptor, 6, surrogate.isDefault);
            // roles uses the shared list serializer from slot 7 of the static array.
            output.encodeSerializableElement(descriptor, 7, serializers[7], surrogate.roles);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = SubtitleTrackSurrogate.childSerializers;
            // A new array is built on each call, mirroring the element kinds used in serialize:
            // nullable strings at 0, 1, 3 and 4, booleans at 2 and 6, a plain string at 5, and the
            // roles list at 7.
            KSerializer[] result = new KSerializer[8];
            StringSerializer string = StringSerializer.INSTANCE;
            result[0] = BuiltinSerializersKt.getNullable(string);
            result[1] = BuiltinSerializersKt.getNullable(string);
            result[2] = BooleanSerializer.INSTANCE;
            result[3] = BuiltinSerializersKt.getNullable(string);
            result[4] = BuiltinSerializersKt.getNullable(string);
            result[5] = string;
            result[6] = BooleanSerializer.INSTANCE;
            result[7] = serializers[7];
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = SubtitleTrackSurrogateSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = SubtitleTrackSurrogate.childSerializers;
            input.decodeSequentially();
            boolean flag = true;
            // Bit n is set once element n has been read.
            int index = 0;
            String lang = null;
            String mimeType = null;
            // Booleans start as false, but a missing one still fails later, because the
            // constructor checks the mask rather than the values.
            boolean isForced = false;
            String url = null;
            String label = null;
            String id = null;
            boolean isDefault = false;
            // roles is held as Object because the shared serializer array is typed over Object. It
            // is cast to List only when the instance is built.
            Object roles = null;
            while (flag) {
                int decodeElementIndex = input.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        flag = false;
                        continue;
                    case 0:
                        lang = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
                        index |= 1;
                        continue;
                    case 1:
                        mimeType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                                mimeType);
                        index |= 2;
                        continue;
                    case 2:
                        isForced = input.decodeBooleanElement(descriptor, 2);
                        index |= 4;
                        continue;
                    case 3:
                        url = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                        index |= 8;
                        continue;
                    case 4:
                        label = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, label);
                        index |= 0x10;
                        continue;
                    case 5:
                        id = input.decodeStringElement(descriptor, 5);
                        index |= 0x20;
                        continue;
                    case 6:
                        isDefault = input.decodeBooleanElement(descriptor, 6);
                        index |= 0x40;
                        continue;
                    case 7:
                        roles = input.decodeSerializableElement(descriptor, 7, serializers[7], roles);
                        index |= 0x80;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor);
            // The missing-field check runs inside this constructor rather than here, so every
            // instance returned from decoding has passed the all-eight-bits rule.
            return new SubtitleTrackSurrogate(index, lang, mimeType, isForced, url, label, id, isDefault, (List) roles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void c() {}
    }

    public static final class Companion {}
}
