/*
 * Maps an Impression playback event to a one-element structure holding its data, and builds the
 * event back from such a structure. The data element is required and is encoded through a
 * contextual serializer. The serializer for ImpressionData is therefore looked up in the format's
 * serializers module at run time. deserialize tracks whether the element was seen and does not
 * build an event without it.
 */
package app.serializers;

import app.ads.AdUtils;
import app.analytics.ImpressionData;
import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A serializer for the [PlayerEvent.Impression].
 */
public final class ImpressionEventSerializer implements KSerializer {

    public static final ImpressionEventSerializer INSTANCE = new ImpressionEventSerializer();

    /**
     * A single element named data at index 0, marked not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1, "data", false);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackEvent.Impression impression = (PlaybackEvent.Impression) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(impression, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Always written, because the element has no default to compare against.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer[0]), impression.data);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        Object obj = null;
        // Bit 0 of i records that index 0 was decoded.
        int i = 0;
        boolean z = true;
        while (z) {
            // Reads indices until the -1 end marker; any index other than 0 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer[0]), obj);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: an empty structure leaves i = 0, so the bit test fails and control goes to the
        // missing-field call below instead of building an event.
        if ((i & 1) != 0) {
            return new PlaybackEvent.Impression((ImpressionData) obj);
        }
        AdUtils.throwMissingFields(i, 1, pluginGeneratedSerialDescriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
