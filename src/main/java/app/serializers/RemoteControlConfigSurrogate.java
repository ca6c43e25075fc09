/*
 * Wraps a single optional, nullable receiverStylesheetUrl as a serializable value. Its Serializer
 * writes the URL only when it is non-null and reads it back in any order, passing a seen mask to
 * the mask-taking constructor, which stores null when the element was absent. The no-argument
 * constructor yields the same value as decoding an empty structure. equals, hashCode and toString
 * cover the one field.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import text.StringBuilderFactory;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RemoteControlConfigSurrogate {
    /**
     * Element 0; null means not set and is never written.
     */
    public final String receiverStylesheetUrl;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element, marked optional, so input without it is accepted.
            PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate", INSTANCE, 1);

            it.addElement("receiverStylesheetUrl", true);

            descriptor = it;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable string, matching the encodeNullable and decodeNullable calls below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public void c() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            RemoteControlConfigSurrogate surrogate = (RemoteControlConfigSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor serialDescr = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescr);
            String str = surrogate.receiverStylesheetUrl;
            // A null URL is omitted rather than written as null; decoding an absent element yields
            // null again, so the round trip keeps the value.
            if (str != null) {
                output.encodeNullableSerializableElement(serialDescr, 0, StringSerializer.INSTANCE, str);
            }
            output.endStructure(serialDescr);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescr = descriptor;
            CompositeDecoder output = decoder.beginStructure(serialDescr);
            output.decodeSequentially();
            int index = 1;
            int n = 0;
            Object receiverStylesheetUrl = null;
            // Reads indexes until -1; a present element sets bit 0x1 even when its value is an
            // explicit null.
            while (index != 0) {
                final int elementIndex = output.decodeElementIndex(serialDescr);
                switch (elementIndex) {
                    case -1: {
                        index = 0;
                        continue;
                    }
                    case 0: {
                        receiverStylesheetUrl = output.decodeNullableSerializableElement(serialDescr, 0, StringSerializer.INSTANCE, receiverStylesheetUrl);
                        n |= 0x1;
                        continue;
                    }
                    default: {
                        // An index other than 0 aborts decoding.
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            output.endStructure(serialDescr);
            return new RemoteControlConfigSurrogate(n, (String) receiverStylesheetUrl);
        }
    }

    public RemoteControlConfigSurrogate(int seen, String receiverStylesheetUrl) {
        if ((seen & 0) != 0) {
            AdUtils.throwMissingFields(seen, 0, Serializer.descriptor);
            throw null;
        }
        // Without bit 0x1 the field is null; for example, decoding an empty structure gives seen =
        // 0 and a null URL.
        if ((seen & 0x1) == 0) {
            this.receiverStylesheetUrl = null;
        } else {
            this.receiverStylesheetUrl = receiverStylesheetUrl;
        }
    }

    /**
     * Default instance, equal to the result of decoding an empty structure.
     */
    public RemoteControlConfigSurrogate() {
        this.receiverStylesheetUrl = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteControlConfigSurrogate)) {
            return false;
        }
        RemoteControlConfigSurrogate remoteControlConfigSurrogate = (RemoteControlConfigSurrogate) o;
        // Two instances are equal when their URLs are equal or both are null.
        return Intrinsics.areEqual(this.receiverStylesheetUrl, remoteControlConfigSurrogate.receiverStylesheetUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.receiverStylesheetUrl;
        // Null hashes to 0, which keeps hashCode consistent with equals treating two nulls as
        // equal.
        return str == null ? 0 : str.hashCode();

    }

    @Override
    public final String toString() {
        return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("RemoteControlConfigSurrogate(receiverStylesheetUrl="), this.receiverStylesheetUrl, ')');

    }
}
