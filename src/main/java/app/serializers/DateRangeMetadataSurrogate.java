/*
 * Holds date-range metadata as a serializable value with eight fields, and carries a serializer
 * for it in kotlinx.serialization's generated-serializer form. Serializer.serialize writes the
 * fields as elements 0 to 7 in declaration order. Serializer.deserialize reads the elements in
 * whatever order the decoder yields them and records each one in a bitmask. It then passes the
 * mask and the values to the mask-checking constructor, which rejects the object unless all eight
 * bits are set. The descriptor order, the element indices, the bit values and the
 * $childSerializers slots must change together, or fields get misrouted or rejected.
 */
package app.serializers;

import java.util.Map;

import androidx.concurrent.futures.StringBuilderHelper;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import text.StringBuilderFactory;

@Serializable
public final class DateRangeMetadataSurrogate {

    public static final Companion Companion = new Companion();

    /**
     * Per-element serializers indexed like the descriptor. Only slot 6 (clientAttributes) is
     * filled, with a String-to-String LinkedHashMapSerializer; the other slots stay null because
     * their elements use serializers named directly in Serializer.
     */
    public static final KSerializer<Object>[] $childSerializers;

    public final String id;
    public final String classLabel;
    public final double startDate;
    /**
     * Nullable, unlike startDate, so it is encoded through the nullable DoubleSerializer path;
     * plannedDuration is handled the same way.
     */
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    /**
     * The public constructor checks this for null, and hashCode dereferences it without a null
     * check.
     */
    public final Map<String, String> clientAttributes;
    public final String type;

    public static final class Companion {
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element names are given in index order, and the 8 passed here is the element count,
            // which must match the addElement calls. Each element is marked non-optional (false),
            // so a decoder has no default to fall back on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", INSTANCE, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("classLabel", false);
            serialDescriptor.addElement("startDate", false);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("plannedDuration", false);
            serialDescriptor.addElement("endOnNext", false);
            serialDescriptor.addElement("clientAttributes", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            DateRangeMetadataSurrogate dateRangeMetadataSurrogate = (DateRangeMetadataSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dateRangeMetadataSurrogate, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // beginStructure returns the composite encoder that receives each element, and the
            // endStructure call at the end closes it with the same descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, dateRangeMetadataSurrogate.id);
            // classLabel may be null, so it goes through encodeNullableSerializableElement. id and
            // type are non-null strings and use encodeStringElement.
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dateRangeMetadataSurrogate.classLabel);
            output.encodeDoubleElement(serialDescriptor, 2, dateRangeMetadataSurrogate.startDate);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 3, doubleSerializer, dateRangeMetadataSurrogate.duration);
            output.encodeNullableSerializableElement(serialDescriptor, 4, doubleSerializer, dateRangeMetadataSurrogate.plannedDuration);
            output.encodeBooleanElement(serialDescriptor, 5, dateRangeMetadataSurrogate.endOnNext);
            // The map serializer comes from slot 6 of $childSerializers, the one non-null slot.
            output.encodeSerializableElement(serialDescriptor, 6, DateRangeMetadataSurrogate.$childSerializers[6], dateRangeMetadataSurrogate.clientAttributes);
            output.encodeStringElement(serialDescriptor, 7, dateRangeMetadataSurrogate.type);
            output.endStructure(serialDescriptor);
        }

        public void c() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = DateRangeMetadataSurrogate.$childSerializers;
            // Returns one serializer per element in index order, wrapping the nullable elements 1,
            // 3 and 4 with getNullable so that the array matches the field types.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE, childSerializers[6], StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] childSerializers = DateRangeMetadataSurrogate.$childSerializers;
            input.decodeSequentially();
            Object classLabel = null;
            String type = null;
            Object plannedDuration = null;
            Object duration = null;
            Object clientAttributes = null;
            String id = null;
            boolean endOnNext = false;
            // Bitmask of the elements read so far: element n sets bit 1 << n, so all eight present
            // gives 255.
            int seen = 0;
            boolean running = true;
            double startDate = 0.0d;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker. Elements may
            // arrive in any order, and any index above 7 throws UnknownFieldException.
            while (running) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local is passed as the old value the decoder may merge with.
                        // A repeated element overwrites the local.
                        classLabel = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, classLabel);
                        seen |= 2;
                        break;
                    case 2:
                        startDate = input.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        duration = input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, duration);
                        seen |= 8;
                        break;
                    case 4:
                        plannedDuration = input.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, plannedDuration);
                        seen |= 16;
                        break;
                    case 5:
                        endOnNext = input.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        clientAttributes = input.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], clientAttributes);
                        seen |= 64;
                        break;
                    case 7:
                        type = input.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Missing elements leave their locals at null, 0.0 or false; the mask-checking
            // constructor, not this method, decides whether that is an error.
            return new DateRangeMetadataSurrogate(seen, id, (String) classLabel, startDate, (Double) duration, (Double) plannedDuration, endOnNext, (Map) clientAttributes, type);
        }
    }

    /**
     * Called by deserialize: seen is the element bitmask, and the other arguments are stored
     * without null checks once every bit is present. Example: if type never arrived, seen is 127,
     * 127 & 255 != 255, and throwMissingFieldException reports the missing element.
     */
    public DateRangeMetadataSurrogate(int seen, String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map clientAttributes, String type) {
        // All eight elements are required.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, Serializer.descriptor);
            // throwMissingFieldException is a library call that does not return; the throw null
            // only marks this path as ending for the compiler.
            throw null;
        }
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRangeMetadataSurrogate)) {
            return false;
        }
        DateRangeMetadataSurrogate dateRangeMetadataSurrogate = (DateRangeMetadataSurrogate) obj;
        if (!Intrinsics.areEqual(this.id, dateRangeMetadataSurrogate.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classLabel, dateRangeMetadataSurrogate.classLabel)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash of startDate.
        if (!(Double.compare(this.startDate, dateRangeMetadataSurrogate.startDate) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, dateRangeMetadataSurrogate.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plannedDuration, dateRangeMetadataSurrogate.plannedDuration)) {
            return false;
        }
        if (this.endOnNext != dateRangeMetadataSurrogate.endOnNext) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAttributes, dateRangeMetadataSurrogate.clientAttributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, dateRangeMetadataSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the eight fields in declaration order. A
        // null classLabel, duration or plannedDuration contributes 0, and endOnNext contributes 1
        // or 0.
        int hashCode = this.id.hashCode() * 31;
        String str = this.classLabel;
        long startDateBits = Double.doubleToLongBits(this.startDate);
        // startDate is hashed by XOR-folding the upper 32 bits of its IEEE bit pattern into the
        // lower 32, which is the same value Double.hashCode gives.
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (int) (startDateBits ^ (startDateBits >>> 32))) * 31;
        Double d2 = this.duration;
        int hashCode3 = (hashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.plannedDuration;
        return ((((((hashCode3 + (d3 != null ? d3.hashCode() : 0)) * 31) + (this.endOnNext ? 1 : 0)) * 31) + this.clientAttributes.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and null fields print as null. The final
        // appendAndBuild call receives type and the closing ')'.
        StringBuilder r = StringBuilderFactory.create("DateRangeMetadataSurrogate(id=");
        r.append(this.id);
        r.append(", classLabel=");
        r.append(this.classLabel);
        r.append(", startDate=");
        r.append(this.startDate);
        r.append(", duration=");
        r.append(this.duration);
        r.append(", plannedDuration=");
        r.append(this.plannedDuration);
        r.append(", endOnNext=");
        r.append(this.endOnNext);
        r.append(", clientAttributes=");
        r.append(this.clientAttributes);
        r.append(", type=");
        return StringBuilderHelper.appendAndBuild(r, this.type, ')');
    }

    /**
     * Public constructor for callers that build the surrogate directly. id, clientAttributes and
     * type are null-checked; classLabel, duration and plannedDuration may be null.
     */
    public DateRangeMetadataSurrogate(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(clientAttributes, "clientAttributes");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer serves as both key and value serializer for clientAttributes.
        // Serializer reads this array through the outer class, so this block has run before the
        // array is used.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, new LinkedHashMapSerializer(stringSerializer, stringSerializer), null};
    }
}
