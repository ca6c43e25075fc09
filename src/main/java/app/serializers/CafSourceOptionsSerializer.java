/*
 * Converts source options holding two credential flags to and from a two-element boolean
 * structure, and one descriptor is shared by encoding and decoding. Encoding writes both flags at
 * indices 0 and 1. Decoding reads them in any order and tracks which ones arrived in a two-bit
 * mask. It builds the options only when both flags are present; otherwise it hands the mask to the
 * missing-fields helper.
 */
package app.serializers;

import app.ads.AdUtils;
import app.media.drm.CafSourceOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CafSourceOptionsSerializer implements KSerializer<CafSourceOptions> {
    public static final CafSourceOptionsSerializer INSTANCE = new CafSourceOptionsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are registered as required. That is why deserialize demands mask 3 instead
        // of falling back to false.
        PluginGeneratedSerialDescriptor serialDesc = DescriptorHelper.create("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2, "withCredentials", false);
        serialDesc.addElement("manifestWithCredentials", false);
        descriptor = serialDesc;
    }

    @Override
    public CafSourceOptions deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean withCredentials = false;
        boolean manifestWithCredentials = false;
        // Bit 0 is withCredentials and bit 1 is manifestWithCredentials. The false initial values
        // never act as defaults, because the mask check rejects any input that lacks either flag.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            if (-1 == index) {
                reading = 0;
            } else if (index == 0) {
                withCredentials = input.decodeBooleanElement(serialDesc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                manifestWithCredentials = input.decodeBooleanElement(serialDesc, 1);
                mask |= 2;
            }
        }
        input.endStructure(serialDesc);
        // Example: input holding only manifestWithCredentials gives mask 2. Since 2 & 3 = 2, not
        // 3, construction is skipped and the helper receives mask 2 with expected 3.
        if (3 == (mask & 3)) {
            return new CafSourceOptions(withCredentials, manifestWithCredentials);
        }
        AdUtils.throwMissingFields(mask, 3, serialDesc);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, CafSourceOptions value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each flag is written unconditionally, false included, which matches the decoder's rule
        // that both flags must be present.
        output.encodeBooleanElement(serialDesc, 0, value.withCredentials);
        output.encodeBooleanElement(serialDesc, 1, value.manifestWithCredentials);
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
