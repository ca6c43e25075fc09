/*
 * Holds three optional source options, a poster flag, a start offset and the timeline reference
 * that the offset is measured against, and carries its own serializer. Each field may be null. The
 * serializer omits null fields when writing and leaves absent ones null when reading, passing a
 * bitmask of the elements it saw to the mask constructor. equals and hashCode cover all three
 * fields.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;
import app.source.TimelineReference;
import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SourceOptionsContainer {
    /**
     * Null means the option was not given, and encoding then leaves the element out.
     */
    public Boolean persistentPoster;
    public Double startOffset;
    public TimelineReference startOffsetTimelineReference;

    /**
     * Calls the marker constructor with mask 7, which sets all three fields to null, so a new
     * container starts with every option unset.
     */
    public SourceOptionsContainer() {
        this(null, null, null, 7, null);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("SourceOptionsContainer(persistentPoster=");
        stringBuilder.append(this.persistentPoster);
        stringBuilder.append(", startOffset=");
        stringBuilder.append(this.startOffset);
        stringBuilder.append(", startOffsetTimelineReference=");
        stringBuilder.append(this.startOffsetTimelineReference);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Used by the deserializer: bit 1 says persistentPoster was read, bit 2 startOffset and bit 4
     * the timeline reference. A clear bit stores null whatever argument is passed; for example,
     * mask 2 keeps only startOffset and nulls the other two. The reference parameter is annotated
     * to use TimelineReferencePointSerializer.
     */
    public SourceOptionsContainer(int i, Boolean persistentPoster, Double startOffset, @er.l_2(with = TimelineReferencePointSerializer.class) TimelineReference startOffsetTimelineReference) {
        if ((i & 0) != 0) {
            SourceOptionsContainerSerializer serializer = SourceOptionsContainerSerializer.INSTANCE;
            AdUtils.throwMissingFields(i, 0, SourceOptionsContainerSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.persistentPoster = null;
        } else {
            this.persistentPoster = persistentPoster;
        }
        if ((i & 2) == 0) {
            this.startOffset = null;
        } else {
            this.startOffset = startOffset;
        }
        if ((i & 4) == 0) {
            this.startOffsetTimelineReference = null;
        } else {
            this.startOffsetTimelineReference = startOffsetTimelineReference;
        }
    }

    public SourceOptionsContainer(Boolean persistentPoster, Double startOffset, TimelineReference startOffsetTimelineReference, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this.persistentPoster = null;
        this.startOffset = null;
        this.startOffsetTimelineReference = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceOptionsContainer)) {
            return false;
        }
        SourceOptionsContainer other = (SourceOptionsContainer) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the boxed
        // Boolean and Double compare by value.
        if (!Intrinsics.areEqual(this.persistentPoster, other.persistentPoster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOffset, other.startOffset)) {
            return false;
        }
        // The timeline reference is compared by identity with ==, not with equals.
        return this.startOffsetTimelineReference == other.startOffsetTimelineReference;
    }

    @Override
    public final int hashCode() {
        Boolean persistentPoster = this.persistentPoster;
        // Combines the fields with the usual multiply-by-31 scheme, counting null as 0. For
        // example, with only persistentPoster set to TRUE this gives 1231 * 31 = 38161, then 38161
        // * 31 = 1182991, plus 0 for the null reference.
        int result = (persistentPoster == null ? 0 : persistentPoster.hashCode()) * 31;
        Double startOffset = this.startOffset;
        result = (result + (startOffset == null ? 0 : startOffset.hashCode())) * 31;
        TimelineReference reference = this.startOffsetTimelineReference;
        return result + (reference != null ? reference.hashCode() : 0);
    }

    /**
     * Serializer for the container, exposed through INSTANCE. The descriptor is created with
     * INSTANCE as its generated serializer, so INSTANCE must be initialized first, which its
     * declaration above the static block ensures.
     */
    public static final class SourceOptionsContainerSerializer implements GeneratedSerializer {
        public static final SourceOptionsContainerSerializer INSTANCE = new SourceOptionsContainerSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceOptionsContainer", INSTANCE, 3);
            // All three elements are added as optional, so decoding accepts input that lacks any
            // or all of them.
            serialDescriptor.addElement("persistentPoster", true);
            serialDescriptor.addElement("startOffset", true);
            serialDescriptor.addElement("startOffsetTimelineReference", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SourceOptionsContainer container = (SourceOptionsContainer) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(container, "value");
            PluginGeneratedSerialDescriptor descriptor = SourceOptionsContainerSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Boolean persistentPoster = container.persistentPoster;
            // A null field is left out entirely rather than written as null; reading such output
            // yields null again through the cleared mask bit.
            if (persistentPoster != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, persistentPoster);
            }
            Double startOffset = container.startOffset;
            if (startOffset != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, startOffset);
            }
            TimelineReference reference = container.startOffsetTimelineReference;
            if (reference != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, TimelineReferencePointSerializer.INSTANCE, reference);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = SourceOptionsContainerSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            Object startOffset = null;
            Object reference = null;
            Object persistentPoster = null;
            int element = 1;
            int i = 0;
            // Collects elements until decodeElementIndex returns -1. Each index decodes with the
            // serializer for its field, passes the earlier value in for repeats and sets its mask
            // bit, 1, 2 or 4.
            while (element != 0) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                // An index outside 0 to 2 cannot come from this descriptor and
                                // ends decoding with an error.
                                throw new UnknownFieldException(elementIndex);
                            }
                            reference = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, TimelineReferencePointSerializer.INSTANCE, reference);
                            i |= 4;
                            continue;
                        }
                        startOffset = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, startOffset);
                        i |= 2;
                        continue;
                    }
                    persistentPoster = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, persistentPoster);
                    i |= 1;
                    continue;
                }
                element = 0;
            }
            compositeDecoder.endStructure(descriptor);
            // No required-field check runs here because every element is optional. The mask alone
            // tells the constructor which values to keep, so input with no elements gives a
            // container with all fields null.
            return new SourceOptionsContainer(i, (Boolean) persistentPoster, (Double) startOffset, (TimelineReference) reference);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each child serializer is wrapped by CoroutineLauncher.nullable, in element order 0
            // to 2, matching the nullable field types.
            return new KSerializer[]{
                    CoroutineLauncher.nullable(BooleanSerializer.INSTANCE),
                    CoroutineLauncher.nullable(DoubleSerializer.INSTANCE),
                    CoroutineLauncher.nullable(TimelineReferencePointSerializer.INSTANCE)
            };
        }
    }
}
