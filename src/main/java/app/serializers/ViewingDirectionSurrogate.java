/*
 * Holds a viewing direction as three doubles, pitch, roll and yaw, in a value object with
 * equality, hashing and a text form, plus a nested serializer. The serializer writes the three
 * values as elements 0 to 2 and reads them in any order. As it reads, it records each value in a
 * bit mask that the second constructor checks before any field is set. The plain constructor
 * stores the values as given, with no range check.
 */
package app.serializers;

import app.ads.AdUtils;
import advertising.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;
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

@Serializable
public final class ViewingDirectionSurrogate {
    public final double pitch;
    public final double roll;
    public final double yaw;

    public ViewingDirectionSurrogate(double pitch, double roll, double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        // Builds the text up to "yaw=" and leaves yaw and the closing parenthesis to
        // StringBuilderUtil.appendDoubleWithChar, whose result is returned as the finished string.
        final StringBuilder sb = StringBuilderFactory.create("ViewingDirectionSurrogate(pitch=").append(this.pitch).append(", roll=").append(this.roll).append(", yaw=");
        return StringBuilderUtil.appendDoubleWithChar(sb, this.yaw, ')');
    }

    @Override
    public int hashCode() {
        // Double.hashCode agrees with the Double.compare test in equals: 0.0 and -0.0 hash
        // differently, and all NaN values hash alike.
        var result = Double.hashCode(this.pitch);
        result = result * 31 + Double.hashCode(this.roll);
        result = result * 31 + Double.hashCode(this.yaw);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ViewingDirectionSurrogate) {
                // Double.compare is used rather than ==, so NaN equals NaN here and 0.0 differs
                // from -0.0; an object with pitch -0.0 is not equal to one with pitch 0.0.
                if (Double.compare(this.pitch, ((ViewingDirectionSurrogate)other).pitch) != 0) {
                    return false;
                }

                if (Double.compare(this.roll, ((ViewingDirectionSurrogate)other).roll) != 0) {
                    return false;
                }

                if (Double.compare(this.yaw, ((ViewingDirectionSurrogate)other).yaw) != 0) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Used by deserialize: bits 1, 2 and 4 stand for pitch, roll and yaw, and all three are
     * required, so 7 is the full mask. Example: input without roll gives 5, and 5 & 7 = 5, not 7,
     * so the missing-field report is raised. The throw null ends the branch if that call returns.
     */
    public ViewingDirectionSurrogate(int seen1, double pitch, double roll, double yaw) {
        if (7 != (seen1 & 7)) {
            AdUtils.throwMissingFields(seen1, 7, ViewingDirectionSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public static final class ViewingDirectionSurrogateSerializer implements GeneratedSerializer<ViewingDirectionSurrogate> {
        public static final ViewingDirectionSurrogateSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public ViewingDirectionSurrogateSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // All three elements use the shared DoubleSerializer in index order, matching the
            // descriptor and the indices used in serialize and deserialize.
            KSerializer[] serializers = new KSerializer[3];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[0] = doubleSerializer;
            serializers[1] = doubleSerializer;
            serializers[2] = doubleSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, ViewingDirectionSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 0, value.pitch);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, value.roll);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 2, value.yaw);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public ViewingDirectionSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // sequential decoding is not used; elements are always read by index
            compositeDecoder.decodeSequentially();
            // The locals default to 0.0, but those defaults never reach an object: a missing
            // element leaves its mask bit clear and the constructor rejects the mask.
            double pitch = 0.0D;
            double roll = 0.0D;
            double yaw = 0.0D;
            boolean decoding = true;
            int mask = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        pitch = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        roll = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        yaw = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        // Any index beyond 2 is not in the descriptor and stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            return new ViewingDirectionSurrogate(mask, pitch, roll, yaw);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void c() {
        }

        static {
            INSTANCE = new ViewingDirectionSurrogateSerializer();
            // INSTANCE is set first because the descriptor takes the serializer; the three
            // elements are added in index order 0, 1, 2 and none is optional, matching the full
            // mask 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate", INSTANCE, 3);
            serialDescriptor.addElement("pitch", false);
            serialDescriptor.addElement("roll", false);
            serialDescriptor.addElement("yaw", false);
            descriptor = serialDescriptor;
        }
    }
}
