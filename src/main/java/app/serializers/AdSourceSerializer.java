/*
 * Converts an ad source to and from a three-element structure made of type, tag and an optional
 * vastLoadTimeout. Decoding reads elements in whatever order the decoder reports them and records
 * each index it sees in a bit mask. It then rejects input that lacks type or tag, and fills an
 * absent timeout with 8.0. Encoding always writes type and tag, and omits the timeout when it
 * equals 8.0 unless the format asks for defaults, so both directions agree on that default.
 */
package app.serializers;

import app.ads.AdUtils;
import advertising.AdSource;
import advertising.AdSourceType;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class AdSourceSerializer implements KSerializer<AdSource> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();
    static {
        // Elements are added in index order, so type is 0, tag is 1 and vastLoadTimeout is 2; the
        // switch cases and mask bits below depend on this order. Only vastLoadTimeout is marked
        // optional.
        PluginGeneratedSerialDescriptor desc = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.advertising.AdSource", null, 3,
                "type", false);
        desc.addElement("tag", false);
        desc.addElement("vastLoadTimeout", true);
        descriptor = desc;
    }

    public AdSourceSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public AdSource deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        double vastLoadTimeout = 0.0;
        // Bit n is set when element n is read; for example, input holding only type and tag gives
        // 0b011 = 3.
        int mask = 0;

        Object type = null;
        String tag = null;

        // decodeElementIndex returns -1 once the structure has no more elements; any index above 2
        // throws UnknownFieldException.
        for (int idx = input.decodeElementIndex(desc);
             idx != -1;
             idx = input.decodeElementIndex(desc)) {
            switch (idx) {
                case 0:
                    type = input.decodeSerializableElement(desc, 0, AdSourceType.AdSourceTypeSerializer.instance, type);
                    mask = mask | 0b00000001;
                    continue;
                case 1:
                    tag = input.decodeStringElement(desc, 1);
                    mask = mask | 0b00000010;
                    continue;
                case 2:
                    vastLoadTimeout = input.decodeDoubleElement(desc, 2);
                    mask = mask | 0b00000100;
                    continue;
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        input.endStructure(desc);
        // mask & 3 keeps the bits of the two required elements, and any result other than 3 means
        // type or tag was absent. If the helper returns instead of throwing, throw null still ends
        // the branch with a NullPointerException.
        if (3 != (mask & 3)) {
            AdUtils.throwMissingFields(mask, 3, desc);
            throw null;
        }
        // This 8.0 must match the value serialize compares against, or a round trip would change
        // an omitted timeout.
        if ((mask & 4) == 0) {
            vastLoadTimeout = 8.0;
        }
        return new AdSource((AdSourceType) type, tag, vastLoadTimeout);
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, AdSource value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeSerializableElement(desc, 0, AdSourceType.AdSourceTypeSerializer.instance, value.type);
        out.encodeStringElement(desc, 1, value.tag);
        // Double.compare sees -0.0 as different from 0.0 and NaN as equal to NaN, so only an exact
        // 8.0 is skipped.
        if (out.shouldEncodeElementDefault(desc, 2) || Double.compare(value.vastLoadTimeout, 8.0) != 0)
            out.encodeDoubleElement(desc, 2, value.vastLoadTimeout);
        out.endStructure(desc);
    }
}
