/*
 * Converts an ad system value, with a required name and a nullable version, to and from a
 * two-element structure, and one shared descriptor serves both directions. Encoding writes element
 * 0 and then element 1. Decoding accepts the elements in whatever order the decoder reports them
 * and records each one it sees in a bit mask. It builds the result only when both bits are set.
 */
package app.serializers;

import app.ads.AdUtils;
import vast.AdSystem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdSystemSerializer implements KSerializer<AdSystem> {
    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();
    /**
     * Built once in the static block. The version element is added as required (addElement's flag
     * is false), so a missing version key counts as missing even though the value itself may be
     * null.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = DescriptorHelper.create("com.bitmovin.player.api.advertising.vast.AdSystem", null, 2, "name", false);
        serialDesc.addElement("version", false);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, AdSystem value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.name);
        // Version goes through the nullable path, so a null version is accepted and encoded as
        // null.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.version);
        output.endStructure(serialDesc);
    }

    @Override
    public AdSystem deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        int reading = 1;
        String name = null;
        Object version = null;
        // Bit 0 marks that name was seen and bit 1 marks that version was seen.
        int mask = 0;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                name = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                version = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, version);
                mask |= 2;
            }
        }
        input.endStructure(serialDesc);
        // Both bits must be set. For example, input with only a name gives mask 1, and 1 & 3 = 1,
        // so the missing-fields helper is called with mask 1 and expected 3 and no AdSystem is
        // built.
        if (3 != (mask & 3)) {
            AdUtils.throwMissingFields(mask, 3, serialDesc);
            throw null;
        }
        return new AdSystem(name, (String) version);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
