/*
 * Holds a subtitle cue: start and end times, optional text, html and image, and required VTT
 * properties. A nested generated serializer handles its encoding. Encoding always writes start,
 * end and vtt, and writes the three optional fields only when they are non-null. Decoding reads
 * fields in any order and tracks those present in a bitmask. That mask goes to a constructor which
 * rejects input missing a required field and nulls the optional fields that were absent. The
 * second constructor builds an instance directly with no checks.
 */
package app.serializers;

import android.graphics.Bitmap;

import app.ads.AdUtils;
import app.measurement.CoroutineLauncher;
import app.subtitle.vtt.VttProperties;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CueEventSurrogate {
    public static final Companion Companion = new Companion();
    /**
     * Per-index serializers shared by the nested Serializer. Indices 0 to 3 are null because
     * start, end, text and html use the built-in double and string serializers directly. Bitmap at
     * index 4 has no fallback and must come from the serializers module. VttProperties at index 5
     * falls back to VttPropertiesSerializer.instance when the module has none.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, null, null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Bitmap.class), null, new KSerializer[0]), new ContextualSerializer(Reflection.getOrCreateKotlinClass(VttProperties.class), VttProperties.VttPropertiesSerializer.instance, new KSerializer[0])};
    public final double end;
    public final String html;
    public final Bitmap image;
    public final double start;
    public final String text;
    public final VttProperties vtt;
    public static final class Companion {
    }
    /**
     * Its descriptor names six elements, whose indices match $childSerializers and the switch in
     * deserialize.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            Serializer serializer = INSTANCE;
            // Element order fixes the indices: 0 start, 1 end, 2 text, 3 html, 4 image, 5 vtt. Of
            // these, text, html and image are marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CueEventSurrogate", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("start", false);
            pluginGeneratedSerialDescriptor.addElement("end", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("html", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("vtt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CueEventSurrogate cueEventSurrogate = (CueEventSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cueEventSurrogate, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializer = CueEventSurrogate.$childSerializers;
            beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, cueEventSurrogate.start);
            beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, cueEventSurrogate.end);
            // Null optional fields are always omitted, whatever the format's setting for defaults.
            // Decoding that output leaves their bits clear, and the mask-taking constructor turns
            // them into null.
            if (cueEventSurrogate.text != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, cueEventSurrogate.text);
            }
            if (cueEventSurrogate.html != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, cueEventSurrogate.html);
            }
            if (cueEventSurrogate.image != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializer[4], cueEventSurrogate.image);
            }
            // vtt is always written because the decoding side treats it as required.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, kSerializer[5], cueEventSurrogate.vtt);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializer = CueEventSurrogate.$childSerializers;
            beginStructure.decodeSequentially();
            boolean z = true;
            double d = 0.0;
            double d2 = 0.0;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            // Bitmask of fields seen, one bit per index: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        // End of the structure; continue returns to the loop test, which now
                        // fails.
                        z = false;
                        continue;
                    case 0:
                        d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        d2 = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj);
                        i2 |= 4;
                        break;
                    case 3:
                        obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, obj2);
                        i2 |= 8;
                        break;
                    case 4:
                        // This is a nullable decode, so an explicit null image still sets bit 16
                        // but leaves the value null.
                        obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializer[4], obj3);
                        i2 |= 16;
                        break;
                    case 5:
                        obj4 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, kSerializer[5], obj4);
                        i2 |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The missing-field check lives in the mask-taking constructor rather than here, so
            // this call can throw after the structure has already been closed.
            return new CueEventSurrogate(i2, d, d2, (String) obj, (String) obj2, (Bitmap) obj3, (VttProperties) obj4);
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializer = CueEventSurrogate.$childSerializers;
            // Describes each element's serializer to the library. The nullable wrappers on indices
            // 2 to 4 match the optional fields, while index 5 stays non-null for the required vtt.
            return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, CoroutineLauncher.nullable(StringSerializer.INSTANCE), CoroutineLauncher.nullable(StringSerializer.INSTANCE), CoroutineLauncher.nullable(kSerializer[4]), kSerializer[5]};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public final void initialize() {
        }
    }
    /**
     * Constructor used by deserialize: i is the bitmask of fields that were present in the input.
     */
    public CueEventSurrogate(int i, double d, double d2, String str, String str2, Bitmap bitmap, VttProperties vttProperties) {
        // start, end and vtt (bits 0, 1 and 5) are required
        if (35 != (i & 35)) {
            // Example: start, end, html and vtt present give i = 1|2|8|32 = 43, and 43 & 35 = 35,
            // so construction goes on with text and image null. Without vtt, i = 11 and 11 & 35 =
            // 3, so this helper raises the missing-field error.
            AdUtils.throwMissingFields(i, 35, Serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so no instance is
            // built.
            throw null;
        }
        this.start = d;
        this.end = d2;
        // A cleared bit means the field never appeared, so the passed value is ignored and text
        // becomes null. A set bit keeps the decoded value, which may itself be an explicit null.
        if ((i & 4) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
        if ((i & 8) == 0) {
            this.html = null;
        } else {
            this.html = str2;
        }
        if ((i & 16) == 0) {
            this.image = null;
        } else {
            this.image = bitmap;
        }
        this.vtt = vttProperties;
    }

    /**
     * Direct constructor with no null checks and no mask. Callers must pass a non-null vtt,
     * because hashCode calls vtt.hashCode() without a guard.
     */
    public CueEventSurrogate(double d, double d2, String str, String str2, Bitmap bitmap, VttProperties vttProperties) {
        this.start = d;
        this.end = d2;
        this.text = str;
        this.html = str2;
        this.image = bitmap;
        this.vtt = vttProperties;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CueEventSurrogate)) {
            return false;
        }
        CueEventSurrogate cueEventSurrogate = (CueEventSurrogate) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash below.
        if (Double.compare(this.start, cueEventSurrogate.start) != 0) {
            return false;
        }
        if (Double.compare(this.end, cueEventSurrogate.end) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, cueEventSurrogate.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, cueEventSurrogate.html)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cueEventSurrogate.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.vtt, cueEventSurrogate.vtt);
    }

    public int hashCode() {
        // Each double is hashed by folding the upper 32 bits of its raw long bits into the lower
        // 32, as Double.hashCode does. The running total is multiplied by 31 before each next
        // field is added.
        int m = (((int) (Double.doubleToLongBits(this.start) ^ (Double.doubleToLongBits(this.start) >>> 32))) * 31) + ((int) (Double.doubleToLongBits(this.end) ^ (Double.doubleToLongBits(this.end) >>> 32)));
        String str = this.text;
        int i = 0;
        int hashCode = ((m * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.html;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Bitmap bitmap = this.image;
        // A null image adds 0, as do a null text and a null html above.
        if (bitmap != null) {
            i = bitmap.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.vtt.hashCode();
    }

    public String toString() {
        return "CueEventSurrogate(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ", html=" + this.html + ", image=" + this.image + ", vtt=" + this.vtt + ')';
    }

}
