/*
 * Holds an event message: scheme URI, value, an optional-valued duration, a numeric id, raw
 * message bytes and a type. A nested generated serializer handles its encoding. All six fields are
 * required on input. Decoding reads them in any order and records each in a bitmask, and the
 * mask-taking constructor rejects the object unless every bit is set. Encoding writes all six
 * every time, with durationMs written as an explicit null when absent.
 */
package app.serializers;

import java.util.Arrays;

import app.ads.AdUtils;
import androidx.concurrent.futures.StringBuilderTail;
import hashing.HashUtil;
import app.measurement.CoroutineLauncher;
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
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EventMessageSurrogate {
    public final String schemeIdUri;
    public final String value;
    /**
     * May be null; it is still a required key on input and is written as an explicit null on
     * output.
     */
    public final Long durationMs;
    public final long id;
    /**
     * Serialized through ByteArraySerializer, so formats see it as a list of bytes.
     */
    public final byte[] messageData;
    public final String type;
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes the indices used by serialize and deserialize: 0 schemeIdUri, 1
            // value, 2 durationMs, 3 id, 4 messageData, 5 type. None is marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.EventMessageSurrogate", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("schemeIdUri", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("durationMs", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("messageData", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            EventMessageSurrogate eventMessageSurrogate = (EventMessageSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventMessageSurrogate, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, eventMessageSurrogate.schemeIdUri);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, eventMessageSurrogate.value);
            // durationMs is the only nullable element, so it takes the nullable encode path rather
            // than a primitive long encode.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, eventMessageSurrogate.durationMs);
            beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, eventMessageSurrogate.id);
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, ByteArraySerializer.INSTANCE, eventMessageSurrogate.messageData);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, eventMessageSurrogate.type);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            boolean z = true;
            long j = 0;
            // Locals map to fields as follows: obj5 schemeIdUri, obj4 value, obj durationMs, j id,
            // obj3 messageData, obj2 type. The mask i collects bits 1, 2, 4, 8, 16 and 32 for
            // indices 0 to 5.
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            Object obj5 = null;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        // break leaves only the switch; the while test then sees z false and
                        // stops.
                        break;
                    case 0:
                        obj5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        obj4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, obj);
                        i |= 4;
                        break;
                    case 3:
                        j = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        obj3 = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, ByteArraySerializer.INSTANCE, obj3);
                        i |= 16;
                        break;
                    case 5:
                        obj2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The bitmask check happens in the constructor, after the structure has been closed.
            return new EventMessageSurrogate(i, (String) obj5, (String) obj4, (Long) obj, j, (byte[]) obj3, (String) obj2);
        }
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only durationMs is wrapped as nullable, matching the one nullable field; the rest
            // are the plain serializers used in serialize.
            return new KSerializer[]{stringSerializer, stringSerializer, CoroutineLauncher.nullable(LongSerializer.INSTANCE), LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, stringSerializer};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        public final void initialize() {
        }
    }
    /**
     * Constructor used by deserialize: i is the bitmask of fields present in the input.
     */
    public EventMessageSurrogate(int i, String str, String str2, Long l, long j, byte[] bArr, String str3) {
        // all six fields are required
        if (63 != (i & 63)) {
            // Example: input missing only type gives i = 31, and 31 & 63 = 31 differs from 63, so
            // the missing-field error is raised. A durationMs key with an explicit null still sets
            // bit 4 and counts as present.
            AdUtils.throwMissingFields(i, 63, Serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so no instance is
            // built.
            throw null;
        }
        this.schemeIdUri = str;
        this.value = str2;
        this.durationMs = l;
        this.id = j;
        this.messageData = bArr;
        this.type = str3;
    }

    /**
     * Direct constructor: every reference except durationMs must be non-null. The checks run
     * before any field is assigned.
     */
    public EventMessageSurrogate(String str, String str2, Long l, long j, byte[] bArr, String str3) {
        Intrinsics.checkNotNullParameter(str, "schemeIdUri");
        Intrinsics.checkNotNullParameter(str2, "value");
        Intrinsics.checkNotNullParameter(bArr, "messageData");
        Intrinsics.checkNotNullParameter(str3, "type");
        this.schemeIdUri = str;
        this.value = str2;
        this.durationMs = l;
        this.id = j;
        this.messageData = bArr;
        this.type = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMessageSurrogate)) {
            return false;
        }
        EventMessageSurrogate eventMessageSurrogate = (EventMessageSurrogate) obj;
        if (!Intrinsics.areEqual(this.schemeIdUri, eventMessageSurrogate.schemeIdUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, eventMessageSurrogate.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, eventMessageSurrogate.durationMs)) {
            return false;
        }
        if (this.id != eventMessageSurrogate.id) {
            return false;
        }
        // Intrinsics.areEqual falls back to the array's own equals, which for Java arrays is
        // identity. Only the same messageData instance matches, even when another array holds the
        // same bytes.
        if (!Intrinsics.areEqual(this.messageData, eventMessageSurrogate.messageData)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, eventMessageSurrogate.type);
    }

    public int hashCode() {
        // Starts from HashUtil.combine over value and schemeIdUri's hash times 31. It then folds
        // in durationMs (0 when null), id by xoring its upper and lower 32 bits, messageData by
        // content through Arrays.hashCode, and finally type, multiplying by 31 between steps.
        int m = HashUtil.combine(this.value, this.schemeIdUri.hashCode() * 31, 31);
        Long l = this.durationMs;
        return ((Arrays.hashCode(this.messageData) + ((((m + (l == null ? 0 : l.hashCode())) * 31) + ((int) (this.id ^ (this.id >>> 32)))) * 31)) * 31) + this.type.hashCode();
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("EventMessageSurrogate(schemeIdUri=");
        builder.append(this.schemeIdUri);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", messageData=");
        // Arrays.toString prints the bytes, for example [1, 2], instead of the array's identity
        // string.
        builder.append(Arrays.toString(this.messageData));
        builder.append(", type=");
        // The builder, the type value and the closing parenthesis are handed to
        // StringBuilderTail.finish, whose result is the returned string.
        return StringBuilderTail.finish(builder, this.type, ')');
    }


}
