/*
 * Converts a license-validated playback event to a one-element structure and back, with the
 * payload encoded through a contextual serializer for LicenseData. The real LicenseData serializer
 * is therefore looked up at run time in the serializers module of the encoder or decoder. With no
 * fallback given, both directions depend on a registration there. deserialize reads elements in
 * any order, tracks the single element in a mask and rejects input that lacks it.
 */
package app.serializers;

import app.analytics.LicenseData;
import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Hand-written serializer for PlaybackEvent.LicenseValidated, with a single required element named
 * data.
 */
public final class LicenseValidatedEventSerializer implements KSerializer {
    public static final LicenseValidatedEventSerializer INSTANCE = new LicenseValidatedEventSerializer();
    /**
     * The call gets the serial name, element count 1 and the element name data; false marks the
     * element as not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.LicenseValidated", null, 1, "data", false);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LicenseValidatedEventSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Elements are still read through the index loop below, whatever this call reports.
        input.decodeSequentially();
        Object data = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure, and any index but 0 is unknown because the descriptor has one
            // element.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // A new ContextualSerializer is built on each call, with no fallback and no type
                // arguments, so decoding relies wholly on the module's registration for
                // LicenseData.
                data = input.decodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(LicenseData.class), null, new KSerializer[0]), data);
                seen |= 1;
            }
        }
        input.endStructure(descriptor);
        // Mask 1 checks bit 1 only; an empty structure leaves seen at 0, so this throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        // data is non-null here, since bit 1 is set only after decodeSerializableElement returns.
        return new PlaybackEvent.LicenseValidated((LicenseData) data);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.LicenseValidated value = (PlaybackEvent.LicenseValidated) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = LicenseValidatedEventSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Encoding uses the same contextual lookup as decoding, so both directions resolve the
        // same registered serializer.
        output.encodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(LicenseData.class), null, new KSerializer[0]), value.data);
        output.endStructure(descriptor);
    }
}
