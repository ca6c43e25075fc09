/*
 * Encodes DefaultImaAdData by passing its nineteen fields into an AdDataSurrogate and handing that
 * to AdDataSurrogateSerializer, so the written form is the surrogate's. The descriptor is taken
 * from that serializer so that it describes the same structure. e never returns a value; it throws
 * what AppModule.notImplemented gives back for the decoder.
 */
package app.serializers;

import app.ads.DefaultImaAdData;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultImaAdDataSerializer implements er.c_2 {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();
    public static final hr.c1_2 descriptor;

    static {
        AdDataSurrogate.Companion companion = AdDataSurrogate.Companion;
        AdDataSurrogate.AdDataSurrogateSerializer adDataSurrogateSerializer = AdDataSurrogate.AdDataSurrogateSerializer.INSTANCE;
        descriptor = AdDataSurrogate.AdDataSurrogateSerializer.descriptor;
    }

    @Override
    public final fr.e_2 a() {
        return descriptor;
    }

    @Override
    public final void b(gr.e_2 encoder, Object o) {
        DefaultImaAdData value = (DefaultImaAdData) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Arguments follow the surrogate constructor's parameter order. A field added to
        // DefaultImaAdData needs a matching slot here, or it is never written.
        AdDataSurrogate surrogate = new AdDataSurrogate(value.mimeType, value.bitrate, value.minBitrate, value.maxBitrate, value.dealId, value.traffickingParameters, value.adTitle, value.adSystem, value.wrapperAdIds, value.adDescription, value.advertiser, value.apiFramework, value.creative, value.mediaFileId, value.delivery, value.codec, value.minSuggestedDuration, value.pricing, value.survey);
        AdDataSurrogate.Companion companion = AdDataSurrogate.Companion;
        encoder.l(AdDataSurrogate.AdDataSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public final Object e(gr.d_2 decoder) {
        throw AppModule.notImplemented(decoder, "decoder", "Deserializing DefaultImaAdData not implemented");
    }
}
