/*
 * Encodes DefaultOverlayAd by passing its seven fields (size, linearity, id, the two URLs and
 * data) into a DefaultOverlayAdSurrogate and writing that with the surrogate's serializer. The
 * descriptor is taken from the same serializer so that both describe one structure. e only throws
 * what AppModule.notImplemented returns.
 */
package app.serializers;

import app.ads.DefaultOverlayAd;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultOverlayAdSerializer implements er.c_2 {
    public static final DefaultOverlayAdSerializer INSTANCE = new DefaultOverlayAdSerializer();
    public static final hr.c1_2 descriptor;

    static {
        DefaultOverlayAdSurrogate.Companion companion = DefaultOverlayAdSurrogate.Companion;
        DefaultOverlayAdSurrogate.DefaultOverlayAdSurrogateSerializer defaultOverlayAdSurrogateSerializer = DefaultOverlayAdSurrogate.DefaultOverlayAdSurrogateSerializer.INSTANCE;
        descriptor = DefaultOverlayAdSurrogate.DefaultOverlayAdSurrogateSerializer.descriptor;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object o) {
        DefaultOverlayAd value = (DefaultOverlayAd) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Arguments follow the surrogate constructor's order: width, height, isLinear, id,
        // mediaFileUrl, clickThroughUrl, data.
        DefaultOverlayAdSurrogate surrogate = new DefaultOverlayAdSurrogate(value.width, value.height, value.isLinear, value.id, value.mediaFileUrl, value.clickThroughUrl, value.data);
        DefaultOverlayAdSurrogate.Companion companion = DefaultOverlayAdSurrogate.Companion;
        encoder.l(DefaultOverlayAdSurrogate.DefaultOverlayAdSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        throw AppModule.notImplemented(decoder, "decoder", "Deserializing DefaultOverlayAd not implemented");
    }
}
