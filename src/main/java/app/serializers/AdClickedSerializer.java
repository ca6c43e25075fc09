/*
 * Converts a PlaybackEvent.AdClicked to and from a structure with one element, clickThroughUrl at
 * index 0, which is a nullable string. serialize always writes that element, even when the URL is
 * null. deserialize reads elements in whatever order the decoder reports them and records each one
 * in the bitmask seen. It builds the event only once the element has appeared.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdClickedSerializer implements KSerializer {
    public static final AdClickedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new AdClickedSerializer();
        // Index 0 of this descriptor is the clickThroughUrl element that serialize and deserialize
        // address by number, so the name and the index must stay paired.
        descriptor = Descriptors.create("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1, "clickThroughUrl", false);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.AdClicked adClicked = (PlaybackEvent.AdClicked) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adClicked, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, adClicked.clickThroughUrl);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        Object clickThroughUrl = null;
        boolean running = true;
        // seen gets bit 0 when index 0 is decoded; an explicit null value still sets the bit, so a
        // null that is present differs from an element that is missing.
        int seen = 0;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                clickThroughUrl = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, clickThroughUrl);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input with clickThroughUrl present gives seen 1, and 1 & 1 == 1, so the event
        // is built; an empty structure leaves seen at 0 and goes to the missing-field report
        // instead.
        if (1 == (seen & 1)) {
            return new PlaybackEvent.AdClicked((String) clickThroughUrl);
        }
        AdUtils.throwMissingFields(seen, 1, serialDescriptor);
        // throw null raises a NullPointerException, so the method ends in an exception even if
        // throwMissingFields were to return.
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
