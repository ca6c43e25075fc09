package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import app.subtitle.vtt.VttLine;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/**
 * Writes a VttLine either as its line number or as the string "auto". Reading a VttLine is not
 * supported.
 */
public final class VttLineSerializer implements KSerializer {
    public static final VttLineSerializer instance = new VttLineSerializer();
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("VttLine", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VttLine line = (VttLine) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(line, "value");
        // A numbered line is written as a number, anything else as "auto".
        if (line instanceof VttLine.VttLineNumber) {
            // The encoded type depends on the variant (number or string), so a reader of this output
            // must accept both.
            encoder.encodeFloat(((VttLine.VttLineNumber) line).number);
        } else {
            encoder.encodeString("auto");
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw AppModule.notImplemented(decoder, "decoder", "Deserializing VttLine not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
