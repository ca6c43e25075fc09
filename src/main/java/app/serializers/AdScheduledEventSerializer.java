/*
 * Converts a PlaybackEvent.AdScheduled to and from its one int field, numberOfAds, kept at element
 * index 0 of a shared descriptor. b passes the count at index 0 between the c and b calls on the
 * object the encoder returns. e loops over indexes read from the decoder, records what arrived in
 * a bit mask, and builds the event only after index 0 has been seen.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class AdScheduledEventSerializer implements er.c_2 {
    public static final AdScheduledEventSerializer INSTANCE = new AdScheduledEventSerializer();
    public static final hr.c1_2 descriptor = DescriptorFactory.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1, "numberOfAds", false);

    @Override
    public final void b(gr.e_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        hr.c1_2 descriptor = AdScheduledEventSerializer.descriptor;
        gr.c_2 output = encoder.c(descriptor);
        output.x(descriptor, 0, ((PlaybackEvent.AdScheduled)value).numberOfAds);
        output.b(descriptor);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        hr.c1_2 descriptor = AdScheduledEventSerializer.descriptor;
        gr.b_2 input = decoder.c(descriptor);
        input.q();
        boolean reading = true;
        // The initial 0 never reaches the event, because the check after the loop requires bit 0.
        int numberOfAds = 0;
        int seenFields = 0;

        while(reading) {
            int index = input.L(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                numberOfAds = input.p(descriptor, 0);
                seenFields |= 1;
                break;
            default:
                throw new UnknownFieldException(index);
            }
        }

        input.b(descriptor);
        // Bit 0 is set only by case 0. If the loop hits -1 first, seenFields stays 0, 0 & 1 is 0,
        // and the missing-field path runs instead of the constructor.
        if (1 != (seenFields & 1)) {
            AdUtils.throwMissingFields(seenFields, 1, descriptor);
            throw null;
        }

        return new PlaybackEvent.AdScheduled(numberOfAds);
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

}
