/*
 * Converts playback configuration to and from a nine-element structure in which every element is
 * optional and has a default. Decoding collects whichever elements appear, in any order, into
 * locals plus a bit mask where bit i stands for element i. It then substitutes the default for
 * each element whose bit is clear. Encoding writes an element only when its value differs from
 * that same default or when the encoder asks for defaults through shouldEncodeElementDefault, so
 * the defaults in deserialize and serialize must stay identical.
 */
package app.serializers;

import app.ads.AdUtils;
import app.media.model.MatchMode;
import player.config.PlaybackConfig;
import player.config.SeekMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

public final class PlaybackConfigSerializer implements KSerializer<PlaybackConfig> {
    public static final PlaybackConfigSerializer INSTANCE = new PlaybackConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All nine elements are registered as optional (flag true), which lets deserialize accept
        // an empty structure and fall back on defaults.
        PluginGeneratedSerialDescriptor serialDesc = DescriptorHelper.create("com.bitmovin.player.api.PlaybackConfig", null, 9, "autoplay", true);
        serialDesc.addElement("muted", true);
        serialDesc.addElement("timeShift", true);
        serialDesc.addElement("videoCodecPriority", true);
        serialDesc.addElement("audioCodecPriority", true);
        serialDesc.addElement("tunneledPlaybackEnabled", true);
        serialDesc.addElement("seekMode", true);
        serialDesc.addElement("audioFilter", true);
        serialDesc.addElement("videoFilter", true);
        descriptor = serialDesc;
    }

    @Override
    public PlaybackConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean autoplay = false;
        boolean muted = false;
        boolean timeShift = false;
        // These Object-typed holders are passed back into decodeSerializableElement as the
        // previous value. They are cast to their real types only when the config is built.
        Object videoCodecPriority = null;
        Object audioCodecPriority = null;
        boolean tunneledPlaybackEnabled = false;
        Object seekMode = null;
        Object audioFilter = null;
        Object videoFilter = null;
        int mask = 0;
        int reading = 1;
        // The loop runs until the decoder returns -1. A repeated element overwrites the earlier
        // value, and any index above 8 throws UnknownFieldException.
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    autoplay = input.decodeBooleanElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    muted = input.decodeBooleanElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    timeShift = input.decodeBooleanElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // A new list serializer is created on each occurrence, and its entries are
                    // decoded as strings in input order.
                    videoCodecPriority = input.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), videoCodecPriority);
                    mask |= 8;
                    break;
                case 4:
                    audioCodecPriority = input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), audioCodecPriority);
                    mask |= 16;
                    break;
                case 5:
                    tunneledPlaybackEnabled = input.decodeBooleanElement(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    seekMode = input.decodeSerializableElement(serialDesc, 6, new EnumSerializer<>("com.bitmovin.player.api.SeekMode", SeekMode.values()), seekMode);
                    mask |= 64;
                    break;
                case 7:
                    // Both filter elements use the same enum serializer over MatchMode values
                    // under one serial name, so audio and video filters accept the same set of
                    // constants.
                    audioFilter = input.decodeSerializableElement(serialDesc, 7, new EnumSerializer<>("com.bitmovin.player.api.media.MediaFilter", MatchMode.values()), audioFilter);
                    mask |= 128;
                    break;
                case 8:
                    videoFilter = input.decodeSerializableElement(serialDesc, 8, new EnumSerializer<>("com.bitmovin.player.api.media.MediaFilter", MatchMode.values()), videoFilter);
                    mask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // The required mask is 0 because no element is required, so 0 & mask is always 0 and this
        // branch cannot throw.
        if ((0 & mask) != 0) {
            AdUtils.throwMissingFields(mask, 0, serialDesc);
            throw null;
        }
        // Elements absent from the input get their default values
        boolean autoplayValue = (mask & 1) == 0 ? false : autoplay;
        boolean mutedValue = (mask & 2) == 0 ? false : muted;
        // Unlike the other booleans, timeShift defaults to true. For example, an empty structure
        // gives mask 0, so bit 4 is clear and timeShiftValue is true.
        boolean timeShiftValue = (mask & 4) == 0 ? true : timeShift;
        // Defaults apply element by element. Input holding only seekMode gives mask 64, so both
        // codec lists fall back to these fixed priority orders while seekMode keeps its decoded
        // value.
        Object videoCodecs = (mask & 8) == 0 ? CollectionsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}) : videoCodecPriority;
        Object audioCodecs = (mask & 16) == 0 ? CollectionsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}) : audioCodecPriority;
        boolean tunneledValue = (mask & 32) == 0 ? false : tunneledPlaybackEnabled;
        Object seekModeValue = (mask & 64) == 0 ? SeekMode.Exact : seekMode;
        Object audioFilterValue = (mask & 128) == 0 ? MatchMode.Loose : audioFilter;
        Object videoFilterValue = (mask & 256) == 0 ? MatchMode.Loose : videoFilter;
        // The eighth constructor argument is passed as null; it has no element in the descriptor
        // and is never read from input.
        return new PlaybackConfig(autoplayValue, mutedValue, timeShiftValue, (List) videoCodecs, (List) audioCodecs, tunneledValue, (SeekMode) seekModeValue, null, (MatchMode) audioFilterValue, (MatchMode) videoFilterValue);
    }

    @Override
    public void serialize(Encoder encoder, PlaybackConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The same pattern holds for every element below: skip the write when the value equals its
        // default, unless the format requests defaults. For autoplay the default is false, so by
        // default only true is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.autoplay) {
            output.encodeBooleanElement(serialDesc, 0, value.autoplay);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.muted) {
            output.encodeBooleanElement(serialDesc, 1, value.muted);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !value.timeShift) {
            output.encodeBooleanElement(serialDesc, 2, value.timeShift);
        }
        // This uses list equality. The same codecs in a different order, or with one codec added,
        // differ from the default and are written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.videoCodecPriority, CollectionsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}))) {
            output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.videoCodecPriority);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.audioCodecPriority, CollectionsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}))) {
            output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.audioCodecPriority);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.tunneledPlaybackEnabled) {
            output.encodeBooleanElement(serialDesc, 5, value.tunneledPlaybackEnabled);
        }
        // Enums are compared by identity with their defaults: Exact here, and Loose for the two
        // filters below.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.seekMode != SeekMode.Exact) {
            output.encodeSerializableElement(serialDesc, 6, new EnumSerializer<>("com.bitmovin.player.api.SeekMode", SeekMode.values()), value.seekMode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.audioFilter != MatchMode.Loose) {
            output.encodeSerializableElement(serialDesc, 7, new EnumSerializer<>("com.bitmovin.player.api.media.MediaFilter", MatchMode.values()), value.audioFilter);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.videoFilter != MatchMode.Loose) {
            output.encodeSerializableElement(serialDesc, 8, new EnumSerializer<>("com.bitmovin.player.api.media.MediaFilter", MatchMode.values()), value.videoFilter);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
