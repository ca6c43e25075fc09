/*
 * Converts a PlaybackEvent.Warning to and from a structure with two required elements: code at
 * index 0, handled by PlayerWarningCodeSerializer, and message at index 1 as a plain string.
 * serialize always writes both, in that order. deserialize accepts them in whatever order the
 * decoder reports and notes each in a two-bit mask. It builds the event only when both elements
 * have arrived.
 */
package app.serializers;

import ads.event.PlaybackEvent;
import app.error.PlaybackError;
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

public final class WarningSerializer implements KSerializer {
    public static final WarningSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WarningSerializer warningSerializer = new WarningSerializer();
        INSTANCE = warningSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = SerialDescriptorFactory.create(
                "com.bitmovin.player.api.event.PlayerEvent.Warning", null, 2, "code", false);
        // Declared not optional, like code, which makes the required mask 0b11.
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaybackEvent.Warning value = (PlaybackEvent.Warning) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The code's encoded form is whatever PlayerWarningCodeSerializer produces; reading uses
        // the same serializer at index 0.
        output.encodeSerializableElement(serialDesc, 0, PlayerWarningCodeSerializer.INSTANCE, value.code);
        output.encodeStringElement(serialDesc, 1, value.message);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        boolean notDone = true;
        int seen = 0;
        Object code = null;
        String message = null;

        input.decodeSequentially();

        while (notDone) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    code = input.decodeSerializableElement(serialDesc, 0, PlayerWarningCodeSerializer.INSTANCE, code);
                    seen |= 1;
                    break;
                case 1:
                    message = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // A warning with only a message gives seen 2, and 2 & 3 is 2, not 3, so the missing code
        // is reported instead of building a warning with a null code.
        if ((seen & 0b11) != 0b11) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b11, serialDesc);
            throw new KotlinNothingValueException();
        }

        // The decoded code is cast to PlaybackError, so PlayerWarningCodeSerializer must produce
        // that type or the cast throws ClassCastException.
        return new PlaybackEvent.Warning((PlaybackError) code, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
