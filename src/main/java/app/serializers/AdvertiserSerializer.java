/*
 * Converts vast Advertiser values to and from a structure with two elements, "name" at index 0 and
 * "id" at index 1, each handled as a nullable string by StringSerializer. One static descriptor is
 * built when the class loads and is shared by serialize, deserialize and getDescriptor, so the
 * element indexes hard-coded in both directions must follow the order in which it registers the
 * names. Decoding reads elements in whatever order the decoder reports them and sets a bit for
 * each one seen. It then fails unless both bits are set.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import vast.Advertiser;

import kotlinx.serialization.UnknownFieldException;

public final class AdvertiserSerializer implements KSerializer {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Registering "name" here and then "id" on the next line fixes their indexes at 0 and 1,
        // which serialize and deserialize rely on. The false flag marks each element as not
        // optional, so a decoded structure must contain both.
        PluginGeneratedSerialDescriptor serialDescriptor = SerialDescriptorFactory.descriptorWithElement(
                "com.bitmovin.player.api.advertising.vast.Advertiser", null, 2, "name", false);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Advertiser advertiser = (Advertiser) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(advertiser, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both fields go through the nullable path, so a null name or id is passed to the encoder
        // rather than rejected here.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, advertiser.name);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, advertiser.id);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The result is discarded, so decoding always goes through the index-driven loop below.
        input.decodeSequentially();
        Object name = null;
        Object id = null;
        boolean decode = true;
        int seen = 0;
        while (decode) {
            // An index of -1 is CompositeDecoder.DECODE_DONE, which means no more elements remain
            // and ends the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 means the input holds an element that this
                        // descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                    // The earlier value is passed back in, and for a plain string a repeated key
                    // ends with the later value. Bit 2 is set whether or not the value decoded to
                    // null.
                    id = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
                    seen |= 2;
                    continue;
                }
                // Bit 1 records that "name" was present. For example, input with only a name
                // leaves seen at 1, so 1 & 3 != 3 fails the check below.
                name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                seen |= 1;
                continue;
            }
            decode = false;
        }
        input.endStructure(descriptor);
        // Both elements are required.
        if (3 != (seen & 3)) {
            // The throw null after this call only runs if the helper returns, and in that case it
            // raises a NullPointerException.
            AdUtils.throwMissingFields(seen, 3, descriptor);
            throw null;
        }
        // The casts cannot fail because StringSerializer produced both values, and either value
        // may still be null.
        return new Advertiser((String) name, (String) id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
