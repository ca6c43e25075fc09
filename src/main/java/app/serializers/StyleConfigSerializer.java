/*
 * Converts UI style settings to and from a six-element structure in which every element is
 * optional and has a default. The defaults are: UI enabled true, the bundled stylesheet and script
 * asset paths, no supplemental stylesheet, first frame not hidden, and Fit scaling. Encoding
 * writes an element only when it differs from its default or when the encoder asks for defaults.
 * Decoding reads elements in any order, marks them in a bit mask and fills each unmarked element
 * with the same default, so a changed default must be changed in both methods.
 */
package app.serializers;

import app.ads.AdUtils;
import app.ui.ScalingMode;
import app.ui.StyleConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StyleConfigSerializer implements KSerializer<StyleConfig> {
    public static final StyleConfigSerializer INSTANCE = new StyleConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // All six elements are optional, so an empty structure decodes to the default
        // configuration.
        PluginGeneratedSerialDescriptor serialDesc = DescriptorHelper.create("com.bitmovin.player.api.ui.StyleConfig", null, 6, "ux", true);
        serialDesc.addElement("css", true);
        serialDesc.addElement("supplemental_css", true);
        serialDesc.addElement("js", true);
        serialDesc.addElement("hideFirstFrame", true);
        serialDesc.addElement("scalingMode", true);
        descriptor = serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, StyleConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // isUiEnabled defaults to true, so by default it is written only when false.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.isUiEnabled) {
            output.encodeBooleanElement(serialDesc, 0, value.isUiEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.playerUiCss, "file:///android_asset/bitmovinplayer-ui.css")) {
            output.encodeStringElement(serialDesc, 1, value.playerUiCss);
        }
        // The supplemental stylesheet defaults to null, so any non-null value is written. The
        // nullable path also allows null to be written when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.supplementalPlayerUiCss != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.supplementalPlayerUiCss);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.playerUiJs, "file:///android_asset/bitmovinplayer-ui.js")) {
            output.encodeStringElement(serialDesc, 3, value.playerUiJs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.isHideFirstFrame) {
            output.encodeBooleanElement(serialDesc, 4, value.isHideFirstFrame);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.scalingMode != ScalingMode.Fit) {
            // A new enum serializer over all ScalingMode constants is built on each call, and Fit
            // is left out by default.
            output.encodeSerializableElement(serialDesc, 5, new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.scalingMode);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public StyleConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        // These Object-typed holders are fed back as previous values and cast when the config is
        // built.
        Object supplementalPlayerUiCss = null;
        String playerUiJs = null;
        String playerUiCss = null;
        boolean isUiEnabled = false;
        boolean isHideFirstFrame = false;
        Object scalingMode = null;
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop, and indices above 5 throw UnknownFieldException. A repeated
            // element overwrites the earlier one.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    isUiEnabled = input.decodeBooleanElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    playerUiCss = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    supplementalPlayerUiCss = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, supplementalPlayerUiCss);
                    mask |= 4;
                    break;
                case 3:
                    playerUiJs = input.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    isHideFirstFrame = input.decodeBooleanElement(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    scalingMode = input.decodeSerializableElement(serialDesc, 5, new EnumSerializer<>("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), scalingMode);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // No element is required, so the required mask is 0 and this check cannot throw.
        if ((0 & mask) != 0) {
            AdUtils.throwMissingFields(mask, 0, serialDesc);
            throw null;
        }
        // Elements absent from the input get their default values
        boolean uiEnabled = (mask & 1) == 0 ? true : isUiEnabled;
        String css = (mask & 2) == 0 ? "file:///android_asset/bitmovinplayer-ui.css" : playerUiCss;
        // Presence means bit 2 is set, even when the decoded value is an explicit null, which then
        // stays null.
        Object supplementalCss = (mask & 4) != 0 ? supplementalPlayerUiCss : null;
        String js = (mask & 8) == 0 ? "file:///android_asset/bitmovinplayer-ui.js" : playerUiJs;
        boolean hideFirstFrame = (mask & 16) == 0 ? false : isHideFirstFrame;
        // Example: input with only hideFirstFrame true gives mask 16. uiEnabled is then true, both
        // asset paths take their defaults, the supplemental stylesheet is null and scaling is Fit.
        Object scaling = (mask & 32) == 0 ? ScalingMode.Fit : scalingMode;
        return new StyleConfig(uiEnabled, css, (String) supplementalCss, js, hideFirstFrame, (ScalingMode) scaling);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
