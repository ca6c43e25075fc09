/*
 * Writes a TweaksConfig as a twelve-element structure in which every element is optional, and
 * reads one back, filling in defaults for anything absent. When serializing, each field is
 * compared with its default and is omitted while it still holds that default, unless the encoder
 * asks for defaults. When deserializing, elements are read in any order and recorded in a bitmask,
 * and every unset bit gets the same default that serialize checks against. The defaults therefore
 * appear twice, in serialize and in the final constructor call, and must stay in step.
 */
package app.serializers;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import player.config.DeviceDescription;
import player.config.TweaksConfig;

public final class TweaksConfigSerializer implements KSerializer {
    public static final TweaksConfigSerializer INSTANCE = new TweaksConfigSerializer();
    /**
     * Built in the static block below: twelve elements, all marked optional (true), so a decoder
     * may omit any of them.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // DescriptorHelper.create takes the serial name, the element count 12 and the first
        // element. The other eleven are added in index order, which must match the indices used in
        // serialize and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = DescriptorHelper.create("com.bitmovin.player.api.TweaksConfig", null, 12, "timeChangedInterval", true);
        serialDescriptor.addElement("bandwidthEstimateWeightLimit", true);
        serialDescriptor.addElement("languagePropertyNormalization", true);
        serialDescriptor.addElement("localDynamicDashWindowUpdateInterval", true);
        serialDescriptor.addElement("useFiletypeExtractorFallbackForHls", true);
        serialDescriptor.addElement("useDrmSessionForClearPeriods", true);
        serialDescriptor.addElement("useDrmSessionForClearSources", true);
        serialDescriptor.addElement("shouldApplyTtmlRegionWorkaround", true);
        serialDescriptor.addElement("devicesThatRequireSurfaceWorkaround", true);
        serialDescriptor.addElement("enableImageMediaPlaylistThumbnailParsingForLive", true);
        serialDescriptor.addElement("enableExoPlayerDebugLogging", true);
        serialDescriptor.addElement("discardAdsWhileCasting", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TweaksConfig config = (TweaksConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Elements holding their default value are skipped unless C(...) asks for them.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(config.timeChangedInterval, 0.2d) != 0) {
            output.encodeDoubleElement(serialDescriptor, 0, config.timeChangedInterval);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || config.bandwidthEstimateWeightLimit != 2000) {
            output.encodeIntElement(serialDescriptor, 1, config.bandwidthEstimateWeightLimit);
        }
        // The default here is true, so the element is written only when the flag is false, and
        // element 7 follows the same rule. Elements 4, 5, 6, 9, 10 and 11 default to false and are
        // written only when true.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !config.languagePropertyNormalization) {
            output.encodeBooleanElement(serialDescriptor, 2, config.languagePropertyNormalization);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || config.localDynamicDashWindowUpdateInterval != null) {
            // null is the default for this nullable element, so only a set interval is written,
            // through the nullable double serializer.
            output.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, config.localDynamicDashWindowUpdateInterval);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || config.useFiletypeExtractorFallbackForHls) {
            output.encodeBooleanElement(serialDescriptor, 4, config.useFiletypeExtractorFallbackForHls);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || config.useDrmSessionForClearPeriods) {
            output.encodeBooleanElement(serialDescriptor, 5, config.useDrmSessionForClearPeriods);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || config.useDrmSessionForClearSources) {
            output.encodeBooleanElement(serialDescriptor, 6, config.useDrmSessionForClearSources);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !config.shouldApplyTtmlRegionWorkaround) {
            output.encodeBooleanElement(serialDescriptor, 7, config.shouldApplyTtmlRegionWorkaround);
        }
        // The default is EmptyList, and areEqual relies on list equality, so any empty list counts
        // as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(config.devicesThatRequireSurfaceWorkaround, EmptyList.INSTANCE)) {
            // Each DeviceDescription is written by a ContextualSerializer, which finds its
            // serializer in the encoder's serializers module at run time. Decoding element 8
            // builds the same list serializer.
            output.encodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0])), config.devicesThatRequireSurfaceWorkaround);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || config.enableImageMediaPlaylistThumbnailParsingForLive) {
            output.encodeBooleanElement(serialDescriptor, 9, config.enableImageMediaPlaylistThumbnailParsingForLive);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || config.enableExoPlayerDebugLogging) {
            output.encodeBooleanElement(serialDescriptor, 10, config.enableExoPlayerDebugLogging);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || config.discardAdsWhileCasting) {
            output.encodeBooleanElement(serialDescriptor, 11, config.discardAdsWhileCasting);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        // Element n sets bit 1 << n, from 1 for timeChangedInterval up to 2048 for
        // discardAdsWhileCasting.
        int seen = 0;
        Object localDynamicDashWindowUpdateInterval = null;
        double timeChangedInterval = 0.0d;
        // Locals start at zero values, not at the defaults; the defaults are applied after the
        // loop, only for elements whose bit is unset.
        int bandwidthEstimateWeightLimit = 0;
        boolean languagePropertyNormalization = false;
        boolean useFiletypeExtractorFallbackForHls = false;
        boolean useDrmSessionForClearPeriods = false;
        boolean useDrmSessionForClearSources = false;
        boolean shouldApplyTtmlRegionWorkaround = false;
        Object devicesThatRequireSurfaceWorkaround = null;
        boolean enableImageMediaPlaylistThumbnailParsingForLive = false;
        boolean enableExoPlayerDebugLogging = false;
        boolean discardAdsWhileCasting = false;
        boolean running = true;
        // Loops until decodeElementIndex returns -1. An index above 11 throws
        // UnknownFieldException, and a repeated element overwrites the earlier local.
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    timeChangedInterval = input.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    bandwidthEstimateWeightLimit = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    languagePropertyNormalization = input.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    localDynamicDashWindowUpdateInterval = input.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, localDynamicDashWindowUpdateInterval);
                    seen |= 8;
                    break;
                case 4:
                    useFiletypeExtractorFallbackForHls = input.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    useDrmSessionForClearPeriods = input.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    useDrmSessionForClearSources = input.decodeBooleanElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    shouldApplyTtmlRegionWorkaround = input.decodeBooleanElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // Builds the same list-of-contextual serializer as serialize, so the element
                    // is read in the shape it was written.
                    devicesThatRequireSurfaceWorkaround = input.decodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0])), devicesThatRequireSurfaceWorkaround);
                    seen |= 256;
                    break;
                case 9:
                    enableImageMediaPlaylistThumbnailParsingForLive = input.decodeBooleanElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    enableExoPlayerDebugLogging = input.decodeBooleanElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    discardAdsWhileCasting = input.decodeBooleanElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Missing elements fall back to their defaults.
        if ((seen & 0) == 0) {
            // Each argument takes the decoded value if its bit is set, and the default otherwise.
            // Example: input with only bandwidthEstimateWeightLimit = 500 gives seen = 2, so the
            // config gets 0.2, 500, true, null, false, false, false, true, an empty list, and
            // false for the last three.
            return new TweaksConfig((seen & 1) == 0 ? 0.2d : timeChangedInterval, (seen & 2) == 0 ? 2000 : bandwidthEstimateWeightLimit, (seen & 4) == 0 ? true : languagePropertyNormalization, (Double) ((seen & 8) == 0 ? null : localDynamicDashWindowUpdateInterval), (seen & 16) == 0 ? false : useFiletypeExtractorFallbackForHls, (seen & 32) == 0 ? false : useDrmSessionForClearPeriods, (seen & 64) == 0 ? false : useDrmSessionForClearSources, (seen & 128) == 0 ? true : shouldApplyTtmlRegionWorkaround, (List) ((seen & 256) == 0 ? EmptyList.INSTANCE : devicesThatRequireSurfaceWorkaround), (seen & 512) == 0 ? false : enableImageMediaPlaylistThumbnailParsingForLive, (seen & 1024) == 0 ? false : enableExoPlayerDebugLogging, (seen & 2048) == 0 ? false : discardAdsWhileCasting);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 0, serialDescriptor);
        throw null;
    }
}
