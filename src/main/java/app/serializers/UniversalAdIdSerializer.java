/*
 * Reads and writes a UniversalAdId as a two-element structure. The descriptor is created for two
 * elements with idRegistry given first, at index 0, and value is added in the static block at
 * index 1. Both go on the wire as nullable strings, yet both must be present when reading: the
 * mask must reach 3, or decoding fails through throwMissingFields.
 */
package app.serializers;

import app.ads.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.Descriptor;

import generated.GeneratedDescriptor;
import generated.StringElementSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.serializers.Serializer;

import vast.UniversalAdId;

public final class UniversalAdIdSerializer implements Serializer {
    public static final UniversalAdIdSerializer INSTANCE = new UniversalAdIdSerializer();
    public static final GeneratedDescriptor descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);

    static {
        // The static block runs after the field initializer has built the descriptor, so value
        // takes index 1, after idRegistry.
        descriptor.addElement("value", false);
    }

    @Override
    public UniversalAdId deserialize(ValueDecoder decoder) {
        String current;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        GeneratedDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        int seen = 0;
        String value = null;
        String idRegistry = null;
        // On each pass, current holds the next idRegistry. Index 0 decodes it, while index 1 keeps
        // the old one and decodes value instead. The shared assignment after the branches then
        // stores it.
        while (true) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != 0) {
                if (index != 1) {
                    if (index == -1) {
                        break;
                    }
                    throw new UnknownFieldException(index);
                }
                current = idRegistry;
                value = (String) input.decodeNullableElement(serialDesc, 1, StringElementSerializer.INSTANCE, value);
                seen |= 2;
            } else {
                current = (String) input.decodeNullableElement(serialDesc, 0, StringElementSerializer.INSTANCE, idRegistry);
                seen |= 1;
            }
            idRegistry = current;
        }
        input.endStructure(serialDesc);
        // 3 means both bits are set. For example, input carrying only value leaves seen at 2 and
        // reaches throwMissingFields.
        if (3 == (seen & 3)) {
            return new UniversalAdId(idRegistry, value);
        }
        AdUtils.throwMissingFields(seen, 3, serialDesc);
        // This throw is reached only if throwMissingFields returns; it then raises a
        // NullPointerException instead of returning an incomplete id.
        throw null;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        UniversalAdId universalAdId = (UniversalAdId) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(universalAdId, "value");
        GeneratedDescriptor serialDesc = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // Both elements are always written in index order, nulls included.
        output.encodeNullableElement(serialDesc, 0, StringElementSerializer.INSTANCE, universalAdId.idRegistry);
        output.encodeNullableElement(serialDesc, 1, StringElementSerializer.INSTANCE, universalAdId.value);
        output.endStructure(serialDesc);
    }
}
