/*
 * Holds a thumbnail's time span, image Uri and text, plus an optional pixel rectangle, and
 * serializes them through its nested serializer. start, end, url and text are required, while x,
 * y, w and h are optional and use -1 to mean "not set". The nested serializer writes a coordinate
 * only when it is not -1. When reading, it passes a bit mask of the elements it saw to the mask
 * constructor, which rejects missing required fields and turns absent coordinates into -1. The Uri
 * goes through a contextual serializer, so the format's serializers module must supply one in both
 * directions.
 */
package app.serializers;

import android.net.Uri;

import app.ads.AdUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ThumbnailSurrogate {
    /**
     * Index-aligned with the descriptor's eight elements. Only slot 2 (url) is filled, because Uri
     * needs a contextual serializer; the other slots get built-in serializers in
     * childSerializers().
     */
    public static final KSerializer<Object>[] childSerializers;
    public static final Companion Companion = new Companion();
    public final double start;
    public final double end;
    public final Uri url;
    public final String text;
    /**
     * For x, y, w and h, -1 means absent. The first constructor turns any negative value into -1,
     * while the mask constructor keeps a decoded value as it is.
     */
    public int x;
    public int y;
    public int w;
    public int h;
    static {
        // Contextual lookup with no fallback and no type arguments, so the concrete Uri serializer
        // must come from the format's serializers module.
        KSerializer<Object> uriSerializer = new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Uri.class), null, new KSerializer[0]);
        childSerializers = new KSerializer[] { null, null, uriSerializer, null, null, null, null, null };
    }

    /**
     * This constructor takes the coordinates before url and text, which differs from the field
     * order and from the mask constructor's order.
     */
    public ThumbnailSurrogate(double start, double end, int x, int y, int w, int h, Uri url, String text) {
        Intrinsics.checkNotNullParameter(url, "uri");
        Intrinsics.checkNotNullParameter(text, "text");
        this.x = -1;
        this.y = -1;
        this.w = -1;
        this.h = -1;
        this.start = start;
        this.end = end;
        this.url = url;
        this.text = text;

        // Any negative input collapses to -1; for example, x = -5 is stored as -1 and then omitted
        // by the serializer as if it had never been set.
        this.x = (x < 0)? -1 : x;
        this.y = (y < 0)? -1 : y;
        this.w = (w < 0)? -1 : w;
        this.h = (h < 0)? -1 : h;
    }

    /**
     * Used by the serializer's deserialize. Bit n of mask is set when element n was read, in
     * descriptor order: start, end, url, text, x, y, w, h.
     */
    public ThumbnailSurrogate(int mask, double start, double end, Uri url, String text, int x, int y, int w, int h) {
        // 15 covers bits 0 to 3, the four required elements. For example, mask 0b00010111 = 23
        // gives 23 & 15 = 7, so text is missing. If the helper returns instead of throwing, throw
        // null raises a NullPointerException.
        if ((15 != (mask & 15))) {
            ThumbnailSurrogateSerializer serializer = ThumbnailSurrogateSerializer.INSTANCE;
            AdUtils.throwMissingFields(mask, 15, ThumbnailSurrogateSerializer.descriptor);
            throw null;
        }
        this.start = start;
        this.end = end;
        this.url = url;
        this.text = text;
        // The bits are 16 for x, 32 for y, 64 for w and 128 for h. A clear bit yields -1, and a
        // set bit keeps the decoded value, negative or not.
        if ((mask & 16) == 0) {
            this.x = -1;
        } else {
            this.x = x;
        }
        if ((mask & 32) == 0) {
            this.y = -1;
        } else {
            this.y = y;
        }
        if ((mask & 64) == 0) {
            this.w = -1;
        } else {
            this.w = w;
        }
        if ((mask & 128) == 0) {
            this.h = -1;
        } else {
            this.h = h;
        }
    }

    public static final class Companion {
    }

    /**
     * GeneratedSerializer exposes childSerializers and typeParametersSerializers in addition to
     * the KSerializer methods, so the library can inspect the element serializers.
     */
    public static final class ThumbnailSurrogateSerializer implements GeneratedSerializer {
        public static final ThumbnailSurrogateSerializer INSTANCE = new ThumbnailSurrogateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor desc;
            // Eight elements whose order fixes indices 0 to 7; serialize, deserialize and the mask
            // bits all use these indices. The last four elements are optional.
            desc = new generated.GeneratedDescriptor("com.bitmovin.player.json.serializers.ThumbnailSurrogate",
                    INSTANCE, 8);
            desc.addElement("start", false);
            desc.addElement("end", false);
            desc.addElement("url", false);
            desc.addElement("text", false);
            desc.addElement("x", true);
            desc.addElement("y", true);
            desc.addElement("w", true);
            desc.addElement("h", true);
            descriptor = desc;
        }

        public ThumbnailSurrogateSerializer() {
        }

        @Override // KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = ThumbnailSurrogate.childSerializers;
            IntSerializer integerSerializer = IntSerializer.INSTANCE;
            // Entry i is the serializer for element i. Slot 2 reuses the contextual Uri
            // serializer, and the four int elements share one IntSerializer.
            KSerializer<?>[] result = { DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, serializers[2], StringSerializer.INSTANCE, integerSerializer, integerSerializer, integerSerializer, integerSerializer };
            return result;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return new KSerializer[0];
        }

        @Override // KSerializer
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for any other type, before the null checks run.
            ThumbnailSurrogate surrogate = (ThumbnailSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer<Object>[] serializers = ThumbnailSurrogate.childSerializers;
            output.encodeDoubleElement(desc, 0, surrogate.start);
            output.encodeDoubleElement(desc, 1, surrogate.end);
            // serializers[2] is the contextual Uri serializer, so the format decides which
            // concrete serializer writes the Uri.
            output.encodeSerializableElement(desc, 2, serializers[2], surrogate.url);
            output.encodeStringElement(desc, 3, surrogate.text);
            // Optional coordinates are only written when set
            int x = surrogate.x;
            // Omitting a -1 loses nothing, because an absent element is decoded back to -1 by the
            // mask constructor.
            if (x != -1) {
                output.encodeIntElement(desc, 4, x);
            }
            int y = surrogate.y;
            if (y != -1) {
                output.encodeIntElement(desc, 5, y);
            }
            int w = surrogate.w;
            if (w != -1) {
                output.encodeIntElement(desc, 6, w);
            }
            int h = surrogate.h;
            if (h != -1) {
                output.encodeIntElement(desc, 7, h);
            }
            output.endStructure(desc);
        }

        @Override // KSerializer
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer<Object>[] childSerializers = ThumbnailSurrogate.childSerializers;
            input.decodeSequentially();

            // These starting values are placeholders; mask2 alone decides in the constructor which
            // values are real.
            double end3 = 0.0;
            int mask2 = 0;
            double start2 = 0.0;
            Uri url2 = null;
            String text2 = null;
            int x3 = 0;
            int y2 = 0;
            int w2 = 0;
            int h2 = 0;

            // Elements may arrive in any order. Index -1 ends the loop, an index above 7 throws,
            // and a repeated index overwrites the earlier value.
            for (int idx = input.decodeElementIndex(desc);
                 idx != -1;
                 idx = input.decodeElementIndex(desc)) {
                switch (idx) {
                    case 0:
                        start2 = input.decodeDoubleElement(desc, 0);
                        mask2 = mask2 | 0b00000001;
                        continue;
                    case 1:
                        end3 = input.decodeDoubleElement(desc, 1);
                        mask2 = mask2 | 0b00000010;
                        continue;
                    case 2:
                        // The cast is needed because the contextual serializer is typed as Object.
                        url2 = (Uri)input.decodeSerializableElement(desc, 2, childSerializers[2], url2);
                        mask2 = mask2 | 0b00000100;
                        continue;
                    case 3:
                        text2 = input.decodeStringElement(desc, 3);
                        mask2 = mask2 | 0b00001000;
                        continue;
                    case 4:
                        x3 = input.decodeIntElement(desc, 4);
                        mask2 = mask2 | 0b00010000;
                        continue;
                    case 5:
                        y2 = input.decodeIntElement(desc, 5);
                        mask2 = mask2 | 0b00100000;
                        continue;
                    case 6:
                        w2 = input.decodeIntElement(desc, 6);
                        mask2 = mask2 | 0b01000000;
                        continue;
                    case 7:
                        h2 = input.decodeIntElement(desc, 7);
                        mask2 = mask2 | 0b10000000;
                        continue;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }

            input.endStructure(desc);
            // The required-field check and the -1 defaults both happen in the mask constructor,
            // not here.
            return new ThumbnailSurrogate(mask2, start2, end3, url2, text2, x3, y2, w2, h2);
        }

    }
}
