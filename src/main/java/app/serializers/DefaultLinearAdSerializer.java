/*
 * Encodes a DefaultLinearAd by copying its nine properties into a DefaultLinearAdSurrogate and
 * passing that, with the surrogate's serializer, to the encoder. The descriptor it reports is the
 * surrogate's. Decoding always throws, so the type can be written but not read back through this
 * serializer.
 */
package app.serializers;

import app.ads.DefaultLinearAd;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLinearAdSerializer implements er.c_2 {
    public static final DefaultLinearAdSerializer INSTANCE;

    public static final hr.c1_2 descriptor;

    static {
        DefaultLinearAdSerializer serializer = new DefaultLinearAdSerializer();
        INSTANCE = serializer;
        DefaultLinearAdSurrogate.Companion companion = DefaultLinearAdSurrogate.Companion;
        DefaultLinearAdSurrogate.DefaultLinearAdSurrogateSerializer surrogateSerializer = DefaultLinearAdSurrogate.DefaultLinearAdSurrogateSerializer.INSTANCE;
        descriptor = DefaultLinearAdSurrogate.DefaultLinearAdSurrogateSerializer.descriptor;
    }

    @Override
    public void b(gr.e_2 encoder, Object value_) {
        DefaultLinearAd value = (DefaultLinearAd) value_;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        // The arguments follow the surrogate constructor's order. A swap between two arguments of
        // the same type would still compile but would write the values under the wrong names.
        DefaultLinearAdSurrogate surrogate = new DefaultLinearAdSurrogate(value.width,
                value.height, value.isLinear, value.id, value.mediaFileUrl,
                value.clickThroughUrl, value.data, value.duration, value.skippableAfter);
        DefaultLinearAdSurrogate.Companion companion = DefaultLinearAdSurrogate.Companion;
        DefaultLinearAdSurrogate.DefaultLinearAdSurrogateSerializer serializer = DefaultLinearAdSurrogate.DefaultLinearAdSurrogateSerializer.INSTANCE;
        encoder.l(serializer, surrogate);
    }

    @Override
    public Object e(gr.d_2 decoder) {
        // This always throws; there is no path that builds a DefaultLinearAd from input.
        throw DecoderSelector.createSerializationException(decoder,
                "decoder", "Deserializing DefaultLinearAd not implemented");
    }

    @Override
    public fr.e_2 a() {
        return descriptor;
    }
}
