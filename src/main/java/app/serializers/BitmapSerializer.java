/*
 * Writes a bitmap as one string, a PNG data URI that carries the Base64 of the compressed image.
 * Reading is unsupported, and deserialize always throws.
 */
package app.serializers;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.media.SerialDescriptors;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BitmapSerializer implements KSerializer<Bitmap> {
    public static final BitmapSerializer INSTANCE = new BitmapSerializer();
    public static final PrimitiveSerialDescriptor descriptor;
    static {
        // A primitive STRING kind named "bitmap", which matches the single encodeString call in
        // serialize.
        descriptor = (PrimitiveSerialDescriptor)SerialDescriptors.checkSerialNameUnique("bitmap", PrimitiveKind.STRING.INSTANCE);
    }

    public BitmapSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public Bitmap deserialize(Decoder decoder) {
        // Every attempt to read a bitmap ends here with a serialization exception.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing Bitmap not implemented");
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, Bitmap value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the pixels written.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Flag 0 is Base64.DEFAULT, which wraps lines, so the resulting string can contain
        // newlines.
        String encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        encoder.encodeString("data:image/png;base64," + encoded);
    }
}
