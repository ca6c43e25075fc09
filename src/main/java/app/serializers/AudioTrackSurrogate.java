/*
 * Serializable mirror of an audio track with nullable url, label and lang, a required id, a
 * default flag and a list of MediaTrackRole values. The nested serializer writes the six elements
 * in a fixed index order through a GeneratedDescriptor. It reads them back in whatever order the
 * input gives, recording each one in a bit mask. The mask constructor then demands all six bits,
 * so a missing element fails the read even for the nullable strings. The serial and element names
 * are string literals in the descriptor, so renaming the Java fields alone does not change the
 * wire format.
 */
package app.serializers;

import java.util.List;

import app.ads.AdUtils;

import app.media.model.MediaTrackRole;

import kotlin.jvm.internal.Intrinsics;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import app.measurement.CoroutineLauncher;

import descriptors.Descriptor;

import generated.BooleanElementSerializer;
import generated.GeneratedDescriptor;
import generated.ListSerializer;
import generated.PluginSerializer;
import generated.StringElementSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Reflection;

import serial.ContextSerializer;
import serial.SerializableType;
import app.serializers.Serializer;

import text.StringBuilderFactory;

@SerializableType
public final class AudioTrackSurrogate {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5, roles, needs a prebuilt serializer: a list whose items go through a
     * ContextSerializer for MediaTrackRole. The null slots belong to elements handled directly
     * with the string and boolean serializers.
     */
    public static final Serializer<Object>[] $childSerializers = (Serializer<Object>[]) new Serializer[]{null, null, null, null, null,
            new ListSerializer<>(new ContextSerializer<>(Reflection.getOrCreateKotlinClass(MediaTrackRole.class), null, new Serializer[0]))};
    public final boolean isDefault;
    public final String id;
    public final String label;
    public final String lang;
    public final List<MediaTrackRole> roles;
    public final String url;

    /**
     * Only id and roles are checked for null; url, label and lang may be null.
     */
    public AudioTrackSurrogate(String url, String label, String id, boolean isDefault, String lang, List<MediaTrackRole> roles) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(roles, "roles");
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.lang = lang;
        this.roles = roles;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int hashCode = url != null ? url.hashCode() : 0;
        String label = this.label;
        int hashCode2 = label != null ? label.hashCode() : 0;
        int hashCode3 = this.id.hashCode();
        // Uses the usual 31-multiplier chain over url, label, id, the flag as 1 or 0, lang and
        // roles, in that order; null strings contribute 0.
        int i = (((((hashCode2 + (hashCode * 31)) * 31) + hashCode3) * 31) + (this.isDefault ? 1 : 0)) * 31;
        String lang = this.lang;
        int hashCode4 = lang != null ? lang.hashCode() : 0;
        return ((i + hashCode4) * 31) + this.roles.hashCode();
    }

    public String toString() {
        StringBuilder m = StringBuilderFactory.create("AudioTrackSurrogate(url=");
        m.append(this.url);
        m.append(", label=");
        m.append(this.label);
        m.append(", id=");
        m.append(this.id);
        // The label printed here is "default", the same as the element's serial name, not the Java
        // field name.
        m.append(", default=");
        m.append(this.isDefault);
        m.append(", lang=");
        m.append(this.lang);
        m.append(", roles=");
        m.append(this.roles);
        m.append(")");
        return m.toString();
    }

    public static final class AudioTrackSurrogateSerializer implements PluginSerializer {
        public static final AudioTrackSurrogateSerializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            AudioTrackSurrogateSerializer audioTrackSurrogateSerializer = new AudioTrackSurrogateSerializer();
            INSTANCE = audioTrackSurrogateSerializer;
            // The declared count of 6 must match the six addElement calls. Their order fixes the
            // indices 0 to 5 that serialize and deserialize use. Every element is added with
            // false, so none is marked optional, and this matches the all-bits check in the mask
            // constructor.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.bitmovin.player.json.serializers.AudioTrackSurrogate", audioTrackSurrogateSerializer, 6);
            serialDesc.addElement("url", false);
            serialDesc.addElement("label", false);
            serialDesc.addElement("id", false);
            serialDesc.addElement("default", false);
            serialDesc.addElement("lang", false);
            serialDesc.addElement("roles", false);
            descriptor = serialDesc;
        }

        @Override
        public AudioTrackSurrogate deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            GeneratedDescriptor serialDesc = descriptor;
            StructureDecoder input = decoder.beginStructure(serialDesc);
            Serializer<Object>[] childSerializers = AudioTrackSurrogate.$childSerializers;
            // The return value is ignored, so decoding always goes through the index loop below.
            input.decodeSequentially();
            Object url = null;
            String id = null;
            Object label = null;
            Object lang = null;
            Object roles = null;
            int seen = 0;
            boolean isDefault = false;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex yields the next element's index, or -1 at the end of the
                // structure. Each case stores its value and sets its bit: url 1, label 2, id 4,
                // default 8, lang 16, roles 32.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        url = input.decodeNullableElement(serialDesc, 0, StringElementSerializer.INSTANCE, url);
                        seen |= 1;
                        continue;
                    case 1:
                        label = input.decodeNullableElement(serialDesc, 1, StringElementSerializer.INSTANCE, label);
                        seen |= 2;
                        continue;
                    case 2:
                        id = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        isDefault = input.decodeBooleanElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        lang = input.decodeNullableElement(serialDesc, 4, StringElementSerializer.INSTANCE, lang);
                        seen |= 16;
                        continue;
                    case 5:
                        roles = input.decodeElement(serialDesc, 5, childSerializers[5], roles);
                        seen |= 32;
                        continue;
                    default:
                        // An index beyond 5 means the input names an element this descriptor
                        // lacks, and the read stops here.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // The mask constructor does the checking. For example, input without lang leaves seen
            // at 47 (1+2+4+8+32), not 63, and fails there.
            return new AudioTrackSurrogate(seen, (String) url, (String) label, id, isDefault, (String) lang, (List) roles);
        }

        @Override
        public Serializer<?>[] childSerializers() {
            Serializer<Object>[] childSerializers = AudioTrackSurrogate.$childSerializers;
            // These are the per-element serializers in index order. The three string elements are
            // wrapped by CoroutineLauncher.nullable, id is a plain string, default is a boolean,
            // and roles reuses the shared list serializer.
            return new Serializer[]{CoroutineLauncher.nullable(StringElementSerializer.INSTANCE), CoroutineLauncher.nullable(StringElementSerializer.INSTANCE), StringElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, CoroutineLauncher.nullable(StringElementSerializer.INSTANCE), childSerializers[5]};
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        public void typeParameters() {
        }

        @Override
        public void serialize(ValueEncoder encoder, Object obj) {
            AudioTrackSurrogate audioTrackSurrogate = (AudioTrackSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(audioTrackSurrogate, "value");
            GeneratedDescriptor serialDesc = descriptor;
            StructureEncoder output = encoder.beginStructure(serialDesc);
            Serializer<Object>[] childSerializers = AudioTrackSurrogate.$childSerializers;
            StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
            // Every element is written in index order 0 to 5, with the nullable strings passed
            // through encodeNullableElement even when they are null.
            output.encodeNullableElement(serialDesc, 0, stringSerializer, audioTrackSurrogate.url);
            output.encodeNullableElement(serialDesc, 1, stringSerializer, audioTrackSurrogate.label);
            output.encodeStringElement(serialDesc, 2, audioTrackSurrogate.id);
            output.encodeBooleanElement(serialDesc, 3, audioTrackSurrogate.isDefault);
            output.encodeNullableElement(serialDesc, 4, stringSerializer, audioTrackSurrogate.lang);
            output.encodeElement(serialDesc, 5, childSerializers[5], audioTrackSurrogate.roles);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
    }

    // used by the deserializer; all six elements are required
    public AudioTrackSurrogate(int seen, String url, String label, String id, boolean isDefault, String lang, List roles) {
        // 63 sets the six low bits, one per element, so any element that did not arrive leaves its
        // bit clear and the check fails.
        if (63 == (seen & 63)) {
            this.url = url;
            this.label = label;
            this.id = id;
            this.isDefault = isDefault;
            this.lang = lang;
            this.roles = roles;
            return;
        }
        AdUtils.throwMissingFields(seen, 63, AudioTrackSurrogateSerializer.descriptor);
        // If throwMissingFields returns instead of throwing, throw null raises a
        // NullPointerException, so the final fields are never left unassigned on a normal return.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrackSurrogate)) {
            return false;
        }
        AudioTrackSurrogate audioTrackSurrogate = (AudioTrackSurrogate) obj;
        // Compares all six fields, allowing nulls where they may appear, so it agrees with
        // hashCode.
        if (!Intrinsics.areEqual(this.url, audioTrackSurrogate.url) || !Intrinsics.areEqual(this.label, audioTrackSurrogate.label) || !Intrinsics.areEqual(this.id, audioTrackSurrogate.id) || this.isDefault != audioTrackSurrogate.isDefault || !Intrinsics.areEqual(this.lang, audioTrackSurrogate.lang) || !Intrinsics.areEqual(this.roles, audioTrackSurrogate.roles)) {
            return false;
        }
        return true;
    }
}
