/*
 * Round-trips a picture-in-picture availability event as a structure with one required boolean,
 * isPictureInPictureAvailable. Decoding records in a bit mask whether element 0 was seen, and
 * rejects input without it. Encoding always writes the boolean, so its output always satisfies the
 * decoder.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import ads.event.PlaybackEvent.PictureInPictureAvailabilityChanged;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer<PictureInPictureAvailabilityChanged> {
    /**
     * One element, not optional; createDescriptor adds it at index 0.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged",
            null, 1, "isPictureInPictureAvailable", false);
    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();

    public PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public PictureInPictureAvailabilityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // Bit 0 of mask marks that the boolean was read; until then, false in field is only a
        // placeholder.
        int mask = 0;
        boolean field = false;

        for (int idx = input.decodeElementIndex(desc);
             idx != -1;
             idx = input.decodeElementIndex(desc)) {
            // Index 0 is the boolean and any other index throws UnknownFieldException; a repeated
            // index 0 overwrites the earlier value.
            switch (idx) {
                case 0:
                    field = input.decodeBooleanElement(desc, 0);
                    mask = mask | 0b00000001;
                    continue;
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        input.endStructure(desc);
        // If the boolean never appeared, mask is 0, mask & 1 is 0, and the missing-field helper
        // runs. Should that helper return, throw null ends the branch with a NullPointerException.
        if (1 != (mask & 1)) {
            AdUtils.throwMissingFields(mask, 1, desc);
            throw null;
        }
        return new PictureInPictureAvailabilityChanged(field);
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, PictureInPictureAvailabilityChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Written on every call with no default check, because the element is required.
        out.encodeBooleanElement(desc, 0, value.isPictureInPictureAvailable);
        out.endStructure(desc);
    }
}
