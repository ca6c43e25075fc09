/*
 * Holds one nullable Double, exposes it as the skip offset of the Skippable interface, and carries
 * a nested serializer that maps it to a one-element structure. The nested Serializer decodes the
 * element and passes its presence mask to the two-argument constructor. That constructor rejects
 * input in which the element never appeared, even though the element's value may itself be null.
 * equals and hashCode compare only that one value.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import advertising.Skippable;
import app.measurement.CoroutineLauncher;
import serialcore.SerializableAnnotation;
import serialcore.ValueSerializer;
import serialdescriptors.Descriptor;
import serialencoding.StructDecoder;
import serialencoding.StructEncoder;
import serialencoding.ValueDecoder;
import serialencoding.ValueEncoder;
import serialinternal.DoubleSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.GeneratedSerializer;
import app.ads.AdUtils;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;

@SerializableAnnotation
public final class DefaultAdConfigSurrogate implements Skippable {
    /**
     * May be null; null is a legal value both in memory and in the encoded form.
     */
    public final Double replaceContentDuration;

    @Override
    public Double getSkipOffset() {
        return this.replaceContentDuration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdConfigSurrogate)) {
            return false;
        }
        return Intrinsics.areEqual(this.replaceContentDuration, ((DefaultAdConfigSurrogate) obj).replaceContentDuration);
    }

    /**
     * A null value hashes to 0, which keeps hashCode consistent with the null-safe comparison in
     * equals.
     */
    public int hashCode() {
        Double duration = this.replaceContentDuration;
        if (duration == null) {
            return 0;
        }
        return duration.hashCode();
    }

    public DefaultAdConfigSurrogate(Double replaceContentDuration) {
        this.replaceContentDuration = replaceContentDuration;
    }

    /**
     * Decoding constructor: bit 1 of seen must be set, meaning the element was present in the
     * input, even when its decoded value was null.
     */
    public DefaultAdConfigSurrogate(int seen, Double replaceContentDuration) {
        if (1 != (seen & 1)) {
            Serializer serializer = Serializer.INSTANCE;
            AdUtils.throwMissingFields(seen, 1, Serializer.descriptor);
            // Ends the branch for flow analysis; the field is never assigned on this path.
            throw null;
        } else {
            this.replaceContentDuration = replaceContentDuration;
        }
    }

    public String toString() {
        return StringBuilderFactory.create("DefaultAdConfigSurrogate(replaceContentDuration=").append(this.replaceContentDuration).append(')').toString();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        public static final GeneratedDescriptor descriptor;
        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate", INSTANCE, 1);
            // Added with the flag false, so the element is required and its absence is reported
            // through the constructor's mask check.
            generatedDescriptor.addElement("replaceContentDuration", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object obj) {
            DefaultAdConfigSurrogate value = (DefaultAdConfigSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            GeneratedDescriptor serialDesc = descriptor;
            StructEncoder output = encoder.beginStructure(serialDesc);
            // Written through a nullable Double serializer, so a null value is encoded explicitly
            // rather than skipped; this is what lets the required-presence check pass on the way
            // back.
            output.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, value.replaceContentDuration);
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            GeneratedDescriptor descriptor_ = descriptor;
            StructDecoder input = decoder.beginStructure(descriptor_);
            input.beginDecoding();
            boolean reading = true;
            Object obj = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor_);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The element is kept as Object until construction. A repeated index 0
                    // overwrites the earlier value, which is passed in as the previous one.
                    obj = input.decodeNullableSerializableElement(descriptor_, 0, DoubleSerializer.INSTANCE, obj);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor_);
            return new DefaultAdConfigSurrogate(seen, (Double) obj);
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            // Reports the single element's serializer as nullable Double, matching what serialize
            // and deserialize use for index 0.
            return new ValueSerializer[]{CoroutineLauncher.nullable(DoubleSerializer.INSTANCE)};
        }

        /**
         * No lazy setup is needed because the descriptor is built in the static initializer.
         */
        @Override
        public void initialize() {
        }
    }
}
