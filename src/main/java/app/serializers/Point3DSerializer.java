/*
 * Converts geometry.Point3D to and from a structure of three double elements at indices 0, 1 and
 * 2. The static block builds the descriptor once, and both directions share it. Decoding accepts
 * the elements in any order and sets bit 1, 2 or 4 in a mask for each one read. It builds the
 * point only when the mask is 7.
 */
package app.serializers;

import app.ads.AdUtils;
import geometry.Point3D;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for Point3D as {"x", "y", "z"}, the movement the web UI hands to moveViewingDirection.
 * All three are required.
 */
public final class Point3DSerializer implements KSerializer {
    public static final Point3DSerializer INSTANCE = new Point3DSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor declares room for exactly three elements. The addElement calls that
        // follow must fill them in index order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("geometry.Point3D", null, 3);
        // Indices 0, 1, 2 mean x, y, z.
        serialDescriptor.addElement("x", false);
        serialDescriptor.addElement("y", false);
        serialDescriptor.addElement("z", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The raw KSerializer signature takes Object. A value that is not a Point3D fails at this
        // cast, and a null value fails at the null check below.
        Point3D value = (Point3D) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeDoubleElement(descriptor, 0, value.x);
        output.encodeDoubleElement(descriptor, 1, value.y);
        output.encodeDoubleElement(descriptor, 2, value.z);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // These zero defaults never reach a Point3D. An unread coordinate leaves its bit unset and
        // fails the mask check.
        double x = 0.0D;
        double y = 0.0D;
        double z = 0.0D;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // If a key is repeated, the later value overwrites the coordinate and the bit
                    // stays set.
                    x = input.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    y = input.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    z = input.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Example: input with only x and z gives seen = 1 | 4 = 5, which is not 7. The missing y
        // is then reported through AdUtils.throwMissingFields.
        if (seen != 7) {
            AdUtils.throwMissingFields(seen, 7, descriptor);
            throw null;
        }
        return new Point3D(x, y, z);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
