/*
 * Holds the nine values of a linear ad as a serializable snapshot and supplies the serializer that
 * writes and reads them as one structure. The nested serializer's descriptor fixes the element
 * order: width, height, isLinear, id, mediaFileUrl, clickThroughUrl, data, duration,
 * skippableAfter. The serialize, deserialize and childSerializers methods all use those same
 * indexes. Reading collects elements in any order and records each one in a bit mask, and the
 * mask-taking constructor rejects the result unless all nine bits are set. The data element is the
 * only one that goes through the shared typeSerializers array.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import advertising.MediaFileDetails;

import app.ads.AdUtils;

import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Reflection;

import serial.ContextualLookupSerializer;
import serial.PolymorphicTypeSerializer;
import serial.SerializableType;
import serial.ValueSerializer;

import serialcoding.StructureDecoder;
import serialcoding.StructureEncoder;
import serialcoding.ValueDecoder;
import serialcoding.ValueEncoder;

import serialdescriptor.TypeDescriptor;

import serialinternal.BooleanValueSerializer;
import serialinternal.DoubleValueSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.IntValueSerializer;
import serialinternal.PluginSerializer;
import serialinternal.StringValueSerializer;

@SerializableType
public final class DefaultLinearAdSurrogate {
    public static final Companion Companion = new Companion();
    public final boolean isLinear;
    public final int width;
    public final String clickThroughUrl;
    /**
     * Boxed so that it can be null, unlike duration, which always holds a primitive value. Both
     * are encoded as doubles.
     */
    public final Double skippableAfter;
    public final MediaFileDetails data;
    public final int height;
    public final String mediaFileUrl;
    public final double duration;
    public final String id;

    public static final class Companion {}

    /**
     * Serializer for this class, with one shared INSTANCE whose descriptor is built once in the
     * static block below.
     */
    public static final class DefaultLinearAdSurrogateSerializer implements PluginSerializer {

        public static final DefaultLinearAdSurrogateSerializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            INSTANCE = new DefaultLinearAdSurrogateSerializer();
            // Nine is the element count, and the addElement calls below add exactly nine names.
            // Their order defines the indexes 0 to 8 used by serialize, deserialize and
            // childSerializers.
            GeneratedDescriptor builder = new GeneratedDescriptor("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate", INSTANCE, 9);
            builder.addElement("width", false);
            builder.addElement("height", false);
            builder.addElement("isLinear", false);
            builder.addElement("id", false);
            builder.addElement("mediaFileUrl", false);
            builder.addElement("clickThroughUrl", false);
            builder.addElement("data", false);
            builder.addElement("duration", false);
            builder.addElement("skippableAfter", false);
            descriptor = builder;
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            DefaultLinearAdSurrogate defaultLinearAdSurrogate = (DefaultLinearAdSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(defaultLinearAdSurrogate, "value");
            GeneratedDescriptor serialDesc = descriptor;
            StructureEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Only slot 6 of this array is non-null, so it is read only for the data element
            // below.
            ValueSerializer<Object>[] typeSerializers = DefaultLinearAdSurrogate.typeSerializers;
            beginStructure.encodeIntElement(serialDesc, 0, defaultLinearAdSurrogate.width);
            beginStructure.encodeIntElement(serialDesc, 1, defaultLinearAdSurrogate.height);
            beginStructure.encodeBooleanElement(serialDesc, 2, defaultLinearAdSurrogate.isLinear);
            // The three string elements may be null, so they use the nullable-element call with
            // the plain string serializer instead of encodeStringElement.
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, defaultLinearAdSurrogate.id);
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, defaultLinearAdSurrogate.mediaFileUrl);
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, defaultLinearAdSurrogate.clickThroughUrl);
            // data is written through the MediaFileDetails serializer held in typeSerializers slot
            // 6, keeping the same index as the descriptor element.
            beginStructure.encodeNullableSerializableElement(serialDesc, 6, typeSerializers[6], defaultLinearAdSurrogate.data);
            beginStructure.encodeDoubleElement(serialDesc, 7, defaultLinearAdSurrogate.duration);
            // skippableAfter is a boxed Double that may be null, so it takes the nullable path,
            // while duration above uses the primitive double call.
            beginStructure.encodeNullableSerializableElement(serialDesc, 8, DoubleValueSerializer.INSTANCE, defaultLinearAdSurrogate.skippableAfter);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            GeneratedDescriptor serialDesc = descriptor;
            StructureDecoder beginStructure = decoder.beginStructure(serialDesc);
            ValueSerializer<Object>[] typeSerializers = DefaultLinearAdSurrogate.typeSerializers;
            // The result of decodeSequentially is not used, so decoding always goes through the
            // index loop below, which accepts elements in any order.
            beginStructure.decodeSequentially();
            // Each local starts at null, zero or false. If its element never arrives, the local
            // keeps that default, but the missing bit in seenMask makes the constructor reject the
            // result.
            String id = null;
            double duration = 0.0;
            String mediaFileUrl = null;
            String clickThroughUrl = null;
            Double skippableAfter = null;
            MediaFileDetails data = null;
            // Each decoded element sets bit 1 << index, so a complete read ends with 511 (nine
            // bits). Example: if only width and height arrive, seenMask is 1 | 2 = 3.
            int seenMask = 0;
            int width = 0;
            int height = 0;
            boolean isLinear = false;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure. Any index outside 0 to 8 is an element the
                // descriptor does not define and fails with UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        width = beginStructure.decodeIntElement(serialDesc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        height = beginStructure.decodeIntElement(serialDesc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        isLinear = beginStructure.decodeBooleanElement(serialDesc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The current value is passed in as the previous value for this element.
                        // It is still null unless the same index has already appeared.
                        id = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringValueSerializer.INSTANCE, id);
                        seenMask |= 8;
                        break;
                    case 4:
                        mediaFileUrl = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringValueSerializer.INSTANCE, mediaFileUrl);
                        seenMask |= 16;
                        break;
                    case 5:
                        clickThroughUrl = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringValueSerializer.INSTANCE, clickThroughUrl);
                        seenMask |= 32;
                        break;
                    case 6:
                        data = (MediaFileDetails) beginStructure.decodeNullableSerializableElement(serialDesc, 6, typeSerializers[6], data);
                        seenMask |= 64;
                        break;
                    case 7:
                        duration = beginStructure.decodeDoubleElement(serialDesc, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        skippableAfter = (Double) beginStructure.decodeNullableSerializableElement(serialDesc, 8, DoubleValueSerializer.INSTANCE, skippableAfter);
                        seenMask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // No mask check is made here. It is left to the seen-mask constructor, which calls
            // throwMissingFields unless all nine bits are set.
            beginStructure.endStructure(serialDesc);
            return new DefaultLinearAdSurrogate(seenMask, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, data, duration, skippableAfter);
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
            ValueSerializer<Object>[] typeSerializers = DefaultLinearAdSurrogate.typeSerializers;
            IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
            ValueSerializer<?> nullableId = CoroutineLauncher.nullable(StringValueSerializer.INSTANCE);
            ValueSerializer<?> nullableMediaFileUrl = CoroutineLauncher.nullable(StringValueSerializer.INSTANCE);
            ValueSerializer<?> nullableClickThroughUrl = CoroutineLauncher.nullable(StringValueSerializer.INSTANCE);
            ValueSerializer<?> nullableData = CoroutineLauncher.nullable(typeSerializers[6]);
            ValueSerializer<?> nullableDouble = CoroutineLauncher.nullable(DoubleValueSerializer.INSTANCE);
            ValueSerializer<?>[] serializers = new ValueSerializer[9];
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = booleanSerializer;
            serializers[3] = nullableId;
            serializers[4] = nullableMediaFileUrl;
            serializers[5] = nullableClickThroughUrl;
            serializers[6] = nullableData;
            // duration is a primitive double and is not wrapped, unlike skippableAfter in slot 8.
            serializers[7] = DoubleValueSerializer.INSTANCE;
            serializers[8] = nullableDouble;
            return serializers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAdSurrogate)) {
            return false;
        }
        DefaultLinearAdSurrogate defaultLinearAdSurrogate = (DefaultLinearAdSurrogate) obj;
        return this.width == defaultLinearAdSurrogate.width && this.height == defaultLinearAdSurrogate.height && this.isLinear == defaultLinearAdSurrogate.isLinear && Intrinsics.areEqual(this.id, defaultLinearAdSurrogate.id) && Intrinsics.areEqual(mediaFileUrl, defaultLinearAdSurrogate.mediaFileUrl) && Intrinsics.areEqual(clickThroughUrl, defaultLinearAdSurrogate.clickThroughUrl) && Intrinsics.areEqual(data, defaultLinearAdSurrogate.data) && Double.compare(this.duration, defaultLinearAdSurrogate.duration) == 0 && Intrinsics.areEqual(skippableAfter, defaultLinearAdSurrogate.skippableAfter);
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain over the fields in descriptor order. Example: width 2 and height
        // 3 give (2 * 31 + 3) * 31 = 2015 before isLinear is added.
        int result = ((this.width * 31) + this.height) * 31;
        int linear = this.isLinear ? 1 : 0;
        // Adds 1 for true and 0 for false. The ternary always yields the same 0 or 1 already held
        // in linear.
        result = (result + (linear != 0 ? 1 : linear)) * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        result = (result + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        MediaFileDetails mediaFileDetails = this.data;
        result = (result + (mediaFileDetails == null ? 0 : mediaFileDetails.hashCode())) * 31;
        // Folds the 64-bit pattern of duration into an int by XORing its upper and lower halves,
        // as Double.hashCode does.
        long durationBits = Double.doubleToLongBits(this.duration);
        Double skippable = skippableAfter;
        return (result + (int) (durationBits ^ (durationBits >>> 32))) * 31 + (skippable != null ? skippable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in descriptor order, for example DefaultLinearAdSurrogate(width=2,
        // height=3, ...). Null strings and a null data print as null.
        StringBuilder sb = StringBuilderFactory.create("DefaultLinearAdSurrogate(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", isLinear=");
        sb.append(this.isLinear);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", mediaFileUrl=");
        sb.append(mediaFileUrl);
        sb.append(", clickThroughUrl=");
        sb.append(clickThroughUrl);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", skippableAfter=");
        sb.append(skippableAfter);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Plain constructor for building a snapshot in code. It performs no null or range checks.
     */
    public DefaultLinearAdSurrogate(int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, MediaFileDetails data, double duration, Double skippableAfter) {
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
        this.duration = duration;
        this.skippableAfter = skippableAfter;
    }

    /**
     * Has one slot per descriptor element, indexed the same way, and only slot 6 is filled. That
     * entry is a ContextualLookupSerializer keyed by the MediaFileDetails class, given a nullable
     * polymorphic serializer for the same class as its second argument.
     */
    public static final ValueSerializer<Object>[] typeSerializers = new ValueSerializer[]{null, null, null, null, null, null, new ContextualLookupSerializer(Reflection.getOrCreateKotlinClass(MediaFileDetails.class), CoroutineLauncher.nullable(new PolymorphicTypeSerializer(Reflection.getOrCreateKotlinClass(MediaFileDetails.class), new Annotation[0])), new ValueSerializer[0]), null, null};

    /**
     * Used by deserialize. 511 covers the nine low bits, one per element, so the check passes only
     * when every element was decoded. Example: seen1 = 255 (skippableAfter missing) gives 255 &
     * 511 = 255, not 511, so throwMissingFields is called with that mask and the descriptor.
     */
    public DefaultLinearAdSurrogate(int seen1, int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, MediaFileDetails data, double duration, Double skippableAfter) {
        if (511 != (seen1 & 511)) {
            DefaultLinearAdSurrogateSerializer.INSTANCE.getClass();
            AdUtils.throwMissingFields(seen1, 511, DefaultLinearAdSurrogateSerializer.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
        this.duration = duration;
        this.skippableAfter = skippableAfter;
    }
}
