/*
 * Wraps one non-null URL string as a value type and pairs it with a nested kotlinx.serialization
 * serializer that writes and reads it as a one-element structure. Equality and hashing depend only
 * on the url. On decoding, the serializer collects the element and a bitmask of which elements
 * arrived, then passes both to the int-taking constructor. That constructor either stores the url
 * or raises a missing-field error; the public constructor is for ordinary callers.
 */
package app.serializers;

import text.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AdItemPropertyUrl {
    /**
     * Never null when built through the public constructor, which checks it; the bitmask
     * constructor sets it only after the url element was seen.
     */
    public final String url;

    public AdItemPropertyUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItemPropertyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((AdItemPropertyUrl) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also compares only url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("AdItemPropertyUrl(url=");
        return androidx.concurrent.futures.b_2.e(builder, this.url, ')');
    }

    public static final class AdItemPropertyUrlSerializer implements GeneratedSerializer<AdItemPropertyUrl> {
        public static final AdItemPropertyUrlSerializer INSTANCE = new AdItemPropertyUrlSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The last argument is the element count; the single element added next is marked
            // required by its false flag.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdItemPropertyUrl", INSTANCE, 1);
            pluginDescriptor.addElement("url", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in index order; url is a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, AdItemPropertyUrl adItemPropertyUrl) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(adItemPropertyUrl, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, adItemPropertyUrl.url);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final AdItemPropertyUrl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String url = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // Returns -1 when the input has no more elements; any index other than 0 names an
                // element this descriptor does not have.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    url = composite.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 records that url was read; the constructor tests this bit.
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Passing url while it may still be null is harmless, because the constructor stores
            // it only when bit 0 of seen is set.
            return new AdItemPropertyUrl(seen, url);
        }

        public final void c() {
        }
    }

    public AdItemPropertyUrl(int seen, String url) {
        // Example: seen = 1 gives 1 & 1 = 1, so url is kept; seen = 0, from input without a url
        // element, goes to the missing-field exception.
        if (1 == (seen & 1)) {
            this.url = url;
            return;
        }
        // throwMissingFieldException always throws, naming the required elements whose bits are
        // absent from seen; the next statement is never reached.
        PluginExceptionsKt.throwMissingFieldException(seen, 1, AdItemPropertyUrlSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
