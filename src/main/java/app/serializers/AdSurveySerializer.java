/*
 * Converts an AdSurvey to and from a structure with two nullable string elements, uri at index 0
 * and type at index 1, both declared as required. serialize always writes both, nulls included, so
 * any record it produces carries both keys. deserialize collects the elements into a two-bit mask
 * and refuses to build the survey unless both were present.
 */
package app.serializers;

import vast.AdSurvey;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdSurveySerializer implements KSerializer {
    public static final AdSurveySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdSurveySerializer adSurveySerializer = new AdSurveySerializer();
        INSTANCE = adSurveySerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = SerialDescriptorFactory.create(
                "com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2, "uri", false);
        // addElement registers the second element at index 1 as not optional, which is why the
        // decoder's mask must reach 0b11.
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdSurvey value = (AdSurvey) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // No default check is made here, so a null uri is still written as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.uri);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.type);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        boolean notDone = true;
        int seen = 0;
        Object uri = null;
        Object type = null;

        input.decodeSequentially();

        while (notDone) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    uri = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, uri);
                    seen |= 1;
                    break;
                case 1:
                    type = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
                    // Bit 1 marks type; bit 0 above marks uri.
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Only presence is checked, not value: input with just uri gives seen 1, and 1 & 3 is 1,
        // not 3, so the missing type is reported.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b11, serialDesc);
            // throwMissingFieldException always throws, but its signature does not tell Java so,
            // and this throw ends the path for the language.
            throw new KotlinNothingValueException();
        }

        return new AdSurvey((String) uri, (String) type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
