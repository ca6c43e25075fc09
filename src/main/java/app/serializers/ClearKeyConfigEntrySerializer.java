/*
 * Converts a ClearKeyEntry to and from a structure with a required string key and an optional,
 * nullable kid. serialize always writes the key. It writes the kid only when the kid is set or the
 * format asks for default values to be encoded. deserialize requires the key and treats an absent
 * kid as null.
 */
package app.serializers;

import android.annotation.TargetApi;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.drm.ClearKeyEntry;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

@TargetApi(21)
public final class ClearKeyConfigEntrySerializer implements KSerializer {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor built = DescriptorFactory.create(
                "com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        // Passing true marks kid as optional, so input without it can still decode. The key
        // element added above it is required.
        built.addElement("kid", true);
        descriptor = built;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClearKeyEntry entry = (ClearKeyEntry) value;
        PluginGeneratedSerialDescriptor descriptor = ClearKeyConfigEntrySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The key is written on every call because deserialize fails without it.
        output.encodeStringElement(descriptor, 0, entry.key);
        // "kid" is optional: it is written when defaults are encoded or when it is set.
        boolean encodeKid = output.shouldEncodeElementDefault(descriptor, 1) || entry.kid != null;
        if (encodeKid) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, entry.kid);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ClearKeyConfigEntrySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        int index = 0;

        String key = null;
        String kid = null;

        while (reading) {
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    kid = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            kid
                    );
                    index |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(descriptor);
        // Only bit 0 is tested. Input holding just kid gives index 2, 2 & 1 is 0, and decoding
        // fails. Input holding just key gives index 1 and passes.
        if (1 != (index & 1)) {
            PluginExceptionsKt.throwMissingFieldException(index, 1, descriptor);
        }
        // Without bit 1 the kid becomes null. A kid that was present but explicitly null also ends
        // up null, so the two cases cannot be told apart after decoding.
        String kidOrDefault = (index & 2) != 0 ? kid : null;
        return new ClearKeyEntry(key, kidOrDefault);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
