/*
 * Serializes an Android Uri as a single string primitive. Encoding writes Uri.toString() and
 * decoding passes the read string to Uri.parse, so a value round-trips through its string form.
 */
package app.serializers;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class UriSerializer implements KSerializer {
    public static final UriSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        UriSerializer uriSerializer = new UriSerializer();
        INSTANCE = uriSerializer;
        // The STRING kind tells formats to treat a Uri like any plain string value, not as a
        // structure with elements.
        descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Uri value = (Uri) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String string = value.toString();
        Intrinsics.checkNotNullExpressionValue(string, "value.toString()");
        encoder.encodeString(string);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoded string is handed to Uri.parse unchanged; the check that follows only guards
        // against a null result.
        Uri uri = Uri.parse(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(decoder.decodeString())");
        return uri;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
