/*
 * Converts a DeviceDescription.DeviceName to and from a structure with one required string
 * element, "name", at index 0. The static descriptor is shared by both directions. Decoding
 * collects the element in any order the decoder reports it, records its presence in a bitmask, and
 * fails if it never appeared.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import player.config.DeviceDescription;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class DeviceNameSerializer implements KSerializer {
    public static final DeviceNameSerializer INSTANCE = new DeviceNameSerializer();
    /**
     * "name" is the only element, at index 0, and it is registered as not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = SerialDescriptorFactory.descriptorWithElement(
            "com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1, "name", false);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceDescription.DeviceName deviceName = (DeviceDescription.DeviceName) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deviceName, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // encodeStringElement takes a non-null String, so the name is written as a plain string,
        // not through the nullable path.
        compositeEncoder.encodeStringElement(descriptor, 0, deviceName.name);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The result is discarded, so the loop below always drives decoding.
        input.decodeSequentially();
        String name = null;
        boolean decode = true;
        int seen = 0;
        while (decode) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any other index except 0 is
            // rejected.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If the key repeats, the later value replaces the earlier one.
                name = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            decode = false;
        }
        input.endStructure(descriptor);
        // The name element is required.
        if (1 != (seen & 1)) {
            // seen stays 0 for an empty structure, which fails here. The throw null below runs
            // only if the helper returns.
            AdUtils.throwMissingFields(seen, 1, descriptor);
            throw null;
        }
        // name is non-null here because the check above passed only if the string element was
        // decoded.
        return new DeviceDescription.DeviceName(name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
