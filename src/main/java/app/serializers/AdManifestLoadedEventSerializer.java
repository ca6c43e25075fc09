/*
 * Encodes and decodes an ad manifest loaded event as a three-element structure: an ad
 * configuration, an optional ad break and a download time held as a long. The one static
 * descriptor built at class load fixes the element names, their indices 0 to 2 and which one is
 * optional. Both serialize and deserialize address elements by those indices. Decoding collects
 * elements in any order into locals and records each one seen in a bit mask. It builds the event
 * only after the mask shows both required elements arrived.
 */
package app.serializers;

import java.lang.annotation.Annotation;

import advertising.Creative;
import advertising.Skippable;
import app.ads.AdUtils;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import ads.event.PlaybackEvent;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdManifestLoadedEventSerializer
        implements KSerializer<PlaybackEvent.AdManifestLoaded> {
    /**
     * Shared instance; it holds no state of its own, and the descriptor it reports is the static
     * one, so any instance describes the same structure.
     */
    public static final AdManifestLoadedEventSerializer INSTANCE = new AdManifestLoadedEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public AdManifestLoadedEventSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlaybackEvent.AdManifestLoaded adManifestLoaded) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adManifestLoaded, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The ad configuration is resolved contextually: a serializer registered for Skippable in
        // the format's serializers module wins if present, otherwise the polymorphic fallback
        // given here is used, which records the concrete subtype.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new Annotation[0]), new KSerializer[0]), adManifestLoaded.adConfig);
        // the optional ad break is written when defaults are encoded or when it is set
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || adManifestLoaded.adBreak != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new KSerializer[0]), adManifestLoaded.adBreak);
        }

        compositeEncoder.encodeLongElement(serialDescriptor, 2, adManifestLoaded.downloadTime);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public PlaybackEvent.AdManifestLoaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // sequential decoding is not used; elements are always read by index
        compositeDecoder.decodeSequentially();
        // The locals start at defaults and hold each element as it arrives; mask bit 1 marks
        // adConfig, bit 2 adBreak and bit 4 downloadTime.
        long downloadTime = 0L;
        boolean decoding = true;
        Object adBreak = null;
        Object adConfig = null;
        int mask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    adConfig = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Skippable.class), new Annotation[0]), new KSerializer[0]), adConfig);
                    mask |= 1;
                    break;
                case 1:
                    adBreak = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), CoroutineLauncher.nullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Creative.class), new Annotation[0])), new KSerializer[0]), adBreak);
                    mask |= 2;
                    break;
                case 2:
                    downloadTime = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The required bits are 1 and 4, which sum to 5; adBreak is left out. Example: input with
        // adConfig and adBreak but no downloadTime gives mask 3, and 3 & 5 = 1, not 5, so the
        // missing-field report is raised. The throw null ends the branch if that call returns.
        if (5 != (mask & 5)) {
            AdUtils.throwMissingFields(mask, 5, serialDescriptor);
            throw null;
        }

        // When adBreak never appeared (bit 2 clear) the event gets null, which is also the only
        // value serialize may skip writing for this element.
        Object resolvedAdBreak = (mask & 2) == 0 ? null : adBreak;
        return new PlaybackEvent.AdManifestLoaded((Skippable) adConfig, (Creative) resolvedAdBreak, downloadTime);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new hr.c1_2("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded", null, 3);
        serialDescriptor.addElement("adConfig", false);
        // The true flag marks adBreak optional, which matches the shouldEncodeElementDefault check
        // in serialize and the required mask 5 in deserialize that leaves bit 2 out.
        serialDescriptor.addElement("adBreak", true);
        serialDescriptor.addElement("downloadTime", false);
        descriptor = serialDescriptor;
    }
}
