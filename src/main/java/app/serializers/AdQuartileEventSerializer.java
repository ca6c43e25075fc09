/*
 * Converts a playback ad-quartile event to and from a structure with one required element, the
 * quartile, which is written through an enum serializer over Quartile.values(). The static block
 * builds the shared singleton and descriptor before any call. serialize, deserialize and
 * getDescriptor all read that one descriptor, so element index 0 means the quartile in both
 * directions.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import advertising.Quartile;
import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdQuartileEventSerializer implements KSerializer {
    public static final AdQuartileEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdQuartileEventSerializer obj = new AdQuartileEventSerializer();
        INSTANCE = obj;
        // The descriptor holds one element, index 0, marked not optional, which is why deserialize
        // rejects input that lacks it.
        PluginGeneratedSerialDescriptor m = SerialDescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);
        descriptor = m;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlaybackEvent.AdQuartile adQuartile = (PlaybackEvent.AdQuartile) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adQuartile, "value");
        PluginGeneratedSerialDescriptor descriptor = AdQuartileEventSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A new EnumSerializer is built on each call and maps the quartile by the constants of
        // Quartile, so the set of constants must stay in step with the data being read and
        // written.
        compositeEncoder.encodeSerializableElement(descriptor, 0, new EnumSerializer<>("com.bitmovin.player.api.advertising.AdQuartile", Quartile.values()), adQuartile.quartile);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AdQuartileEventSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        Object quartile = null;
        int element = 1;
        int seenFields = 0;
        // Reads keys until decodeElementIndex returns -1, the end-of-structure marker; bit 0 of
        // seenFields records whether the quartile appeared.
        while (element != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                // Any index other than 0 cannot come from this one-element descriptor, so it is
                // rejected instead of skipped.
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                quartile = compositeDecoder.decodeSerializableElement(descriptor, 0, new EnumSerializer<>("com.bitmovin.player.api.advertising.AdQuartile", Quartile.values()), quartile);
                seenFields |= 1;
                continue;
            }
            element = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // If the quartile never arrived, seenFields is 0, and 0 & 1 differs from 1, so the
        // missing-field error is raised; the throw null keeps the method from reaching
        // construction with a null quartile should that call return.
        if (1 != (seenFields & 1)) {
            AdUtils.throwMissingFields(seenFields, 1, descriptor);
            throw null;
        }
        return new PlaybackEvent.AdQuartile((Quartile) quartile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
