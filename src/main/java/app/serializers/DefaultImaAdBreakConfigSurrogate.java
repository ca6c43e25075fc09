/*
 * Holds the six values of an IMA ad break configuration in immutable public fields and provides
 * the serializer that maps them to a six-element structure. The static childSerializers array is
 * shared by the nested Serializer's encode, decode and childSerializers methods. Its slot 2
 * handles the fallback tag array and slot 5 the single tag. The public constructor null-checks the
 * required fields, while deserialize uses the constructor that takes a presence bitmask and fails
 * unless all six elements were decoded. equals, hashCode and toString cover all six fields, and
 * position and tag are also exposed through AdMetadata.
 */
package app.serializers;

import java.util.Arrays;

import advertising.AdTag;
import app.ads.AdUtils;
import app.ads4.AdMetadata;
import kotlin.jvm.internal.Intrinsics;
import builtins.SerializerWrappers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import hashing.HashUtil;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DefaultImaAdBreakConfigSurrogate implements AdMetadata {
    public static final Companion Companion = new Companion();
    /**
     * The slots follow the descriptor's element order. The null slots belong to elements whose
     * serializers are chosen directly in Serializer. Both AdTag entries are contextual, with no
     * fallback serializer, so the AdTag serializer must be found in the encoder's or decoder's
     * serializers module at run time.
     */
    @SuppressWarnings("unchecked")
    public static final KSerializer<Object>[] childSerializers = new KSerializer[] {null, null,
            new ReferenceArraySerializer<>(Reflection.getOrCreateKotlinClass(AdTag.class),
                    new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0])),
            null, null, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdTag.class), null, new KSerializer[0])};
    /**
     * replaceContentDuration and skippableAfter may be null. The public constructor rejects null
     * for id, fallbackTags, position and tag.
     */
    public final Double replaceContentDuration;
    public final String id;
    public final AdTag[] fallbackTags;
    public final String position;
    public final Double skippableAfter;
    public final AdTag tag;

    /**
     * Used by deserialize. Bit i of seen is set when element i was decoded. For example, input
     * missing only the tag gives seen = 31, and 31 & 0x3f = 31 != 63, so construction fails before
     * any field is assigned.
     */
    public DefaultImaAdBreakConfigSurrogate(int seen, Double replaceContentDuration, String id, AdTag[] fallbackTags,
            String position, Double skippableAfter, AdTag tag) {
        // All six elements must have been decoded.
        if (63 != (seen & 0x3f)) {
            Serializer serializer = Serializer.INSTANCE;
            AdUtils.throwMissingFields(seen, 63, Serializer.descriptor);
            // Runs only if the helper returns, and then raises a NullPointerException.
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
    }

    @Override
    public final int hashCode() {
        Double replaceContentDuration = this.replaceContentDuration;
        // A null Double contributes 0. Each following step multiplies the running value by 31
        // before the next field is folded in, and tag is added last with no final multiply.
        int result = (replaceContentDuration == null ? 0 : replaceContentDuration.hashCode()) * 31;
        result = HashUtil.combine(id, result, 31);
        // Arrays.hashCode hashes the tags element by element rather than by array identity.
        result = (Arrays.hashCode(fallbackTags) + result) * 31;
        result = HashUtil.combine(position, result, 31);
        Double skippableAfter = this.skippableAfter;
        result = (result + (skippableAfter != null ? skippableAfter.hashCode() : 0)) * 31;
        // The tag is not null-checked here because both construction paths supply a non-null tag:
        // the public constructor checks it, and decoding uses a non-nullable serializer.
        return tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the fallback tags themselves instead of the array's identity
        // string.
        return StringBuilderFactory.create("DefaultImaAdBreakConfigSurrogate(replaceContentDuration=")
                .append(replaceContentDuration).append(", id=").append(id)
                .append(", fallbackTags=").append(Arrays.toString(fallbackTags)).append(", position=").append(position)
                .append(", skippableAfter=").append(skippableAfter).append(", tag=").append(tag).append(')').toString();
    }

    /**
     * Intended for application code. The two Doubles may be null, and any null for the other four
     * parameters fails the checks below before a field is set.
     */
    public DefaultImaAdBreakConfigSurrogate(Double replaceContentDuration, String id, AdTag[] fallbackTags,
            String position, Double skippableAfter, AdTag tag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
    }

    @Override
    public final Double getSkipOffset() {
        return replaceContentDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultImaAdBreakConfigSurrogate)) {
            return false;
        }
        DefaultImaAdBreakConfigSurrogate other = (DefaultImaAdBreakConfigSurrogate) obj;
        // Intrinsics.areEqual is null-safe, so two null durations count as equal.
        if (!Intrinsics.areEqual(replaceContentDuration, other.replaceContentDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(fallbackTags, other.fallbackTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, other.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(skippableAfter, other.skippableAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getPosition() {
        return position;
    }

    @Override
    public final AdTag getTag() {
        return tag;
    }

    /**
     * Serializer for the surrogate. Its descriptor is created with INSTANCE as the generated
     * serializer, so the descriptor can ask it for child serializers.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is already assigned at this point because its field initializer comes
            // before this static block in declaration order.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate", INSTANCE, 6);
            // The order of these calls fixes indexes 0 to 5 used by serialize, deserialize and
            // childSerializers. Every element is registered as not optional.
            serialDescriptor.addElement("replaceContentDuration", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("fallbackTags", false);
            serialDescriptor.addElement("position", false);
            serialDescriptor.addElement("skippableAfter", false);
            serialDescriptor.addElement("tag", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DefaultImaAdBreakConfigSurrogate surrogate = (DefaultImaAdBreakConfigSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Slots 2 and 5 of this array resolve AdTag contextually. The other elements use
            // serializers named directly below.
            KSerializer<Object>[] serializers = DefaultImaAdBreakConfigSurrogate.childSerializers;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Elements 0 and 4 go through the nullable path because the durations may be null.
            // Elements 1 and 3 are plain strings.
            output.encodeNullableSerializableElement(serialDesc, 0, doubleSerializer, surrogate.replaceContentDuration);
            output.encodeStringElement(serialDesc, 1, surrogate.id);
            output.encodeSerializableElement(serialDesc, 2, serializers[2], surrogate.fallbackTags);
            output.encodeStringElement(serialDesc, 3, surrogate.position);
            output.encodeNullableSerializableElement(serialDesc, 4, doubleSerializer, surrogate.skippableAfter);
            output.encodeSerializableElement(serialDesc, 5, serializers[5], surrogate.tag);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = DefaultImaAdBreakConfigSurrogate.childSerializers;
            KSerializer[] result = new KSerializer[6];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            result[0] = SerializerWrappers.nullable(doubleSerializer);
            StringSerializer stringSerializer = (StringSerializer) (result[1] = StringSerializer.INSTANCE);
            result[2] = serializers[2];
            result[3] = stringSerializer;
            result[4] = SerializerWrappers.nullable(doubleSerializer);
            result[5] = serializers[5];
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = DefaultImaAdBreakConfigSurrogate.childSerializers;
            // The result is discarded, so decoding always goes through the index-driven switch.
            input.decodeSequentially();
            Object replaceContentDuration = null;
            Object tag = null;
            Object fallbackTags = null;
            Object skippableAfter = null;
            String id = null;
            String position = null;
            int seen = 0;
            boolean decode = true;
            while (decode) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, so the loop ends once the decoder has no
                    // more elements.
                    case -1:
                        decode = false;
                        continue;
                    case 0:
                        replaceContentDuration = input.decodeNullableSerializableElement(serialDesc, 0,
                                DoubleSerializer.INSTANCE, replaceContentDuration);
                        // Each case sets bit 1 << index (1, 2, 4, 8, 0x10, 0x20), so a complete
                        // structure gives seen = 63, which the constructor checks.
                        seen |= 1;
                        continue;
                    case 1:
                        id = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The previously decoded array is passed back in, so a repeated key is
                        // handed to the array serializer together with the earlier value.
                        fallbackTags = input.decodeSerializableElement(serialDesc, 2, serializers[2], fallbackTags);
                        seen |= 4;
                        continue;
                    case 3:
                        position = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        skippableAfter = input.decodeNullableSerializableElement(serialDesc, 4,
                                DoubleSerializer.INSTANCE, skippableAfter);
                        seen |= 0x10;
                        continue;
                    case 5:
                        tag = input.decodeSerializableElement(serialDesc, 5, serializers[5], tag);
                        seen |= 0x20;
                        continue;
                    default:
                        // Indexes outside 0 to 5 are elements that the descriptor does not
                        // declare.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Validation that all elements are present happens in the constructor, not here. The
            // casts hold because each value came from the serializer for its slot.
            return new DefaultImaAdBreakConfigSurrogate(seen, (Double) replaceContentDuration, id,
                    (AdTag[]) fallbackTags, position, (Double) skippableAfter, (AdTag) tag);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() { return new KSerializer[0]; }
    }

    public static final class Companion {}
}
