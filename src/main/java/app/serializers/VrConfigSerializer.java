/*
 * Converts a VR configuration to and from a six-element structure in which every element is
 * optional and has a default: contentType None, stereo false, startPosition 0.0, event interval
 * 0.25, threshold 5.0 and a new ViewingWindow. Decoding tracks the elements it sees in a bit mask
 * and fills each absent one with its default. Encoding skips any value equal to that same default
 * unless the format asks for defaults. The two sets of defaults must stay identical, or a value
 * omitted on write would come back different.
 */
package app.serializers;

import app.ads.AdUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import player.vr.ContentType;
import player.vr.VrConfig;
import player.vr.ViewingWindow;

import kotlinx.serialization.UnknownFieldException;

public final class VrConfigSerializer implements KSerializer<VrConfig> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final VrConfigSerializer INSTANCE = new VrConfigSerializer();
    static {
        // All six elements are optional. Their order of addition fixes indices 0 to 5, which map
        // to mask bits 1, 2, 4, 8, 16 and 32.
        PluginGeneratedSerialDescriptor desc = ExoCodecSelector.createDescriptor("com.bitmovin.player.api.vr.VrConfig", null, 6,
                "contentType", true);
        desc.addElement("stereo", true);
        desc.addElement("startPosition", true);
        desc.addElement("viewingDirectionChangeEventInterval", true);
        desc.addElement("viewingDirectionChangeThreshold", true);
        desc.addElement("viewingWindow", true);

        descriptor = desc;
    }

    public VrConfigSerializer() {
    }

    @Override // KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public VrConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();


        // Bit n is set when element n is read; for example, input with only stereo and threshold
        // gives 0b010010 = 18.
        int mask = 0;

        ContentType contentType = null;
        boolean stereo = false;
        double startPosition = 0.0;
        double viewingDirChangeEventInterval = 0.0;
        double viewingDirChangeThreshold = 0.0;
        Object viewingWindow = null;

        for (int idx = input.decodeElementIndex(desc);
             idx != -1;
             idx = input.decodeElementIndex(desc)) {
            switch (idx) {
                case 0:
                    // A nullable decode, so an explicit null in the input is accepted, sets bit 0,
                    // and stays null instead of being replaced by None.
                    contentType = (ContentType) input.decodeNullableSerializableElement(desc, 0, ContentType.Serializer.INSTANCE, contentType);
                    mask = mask | 0b00000001;
                    continue;
                case 1:
                    stereo = input.decodeBooleanElement(desc, 1);
                    mask = mask | 0b00000010;
                    continue;
                case 2:
                    startPosition = input.decodeDoubleElement(desc, 2);
                    mask = mask | 0b00000100;
                    continue;
                case 3:
                    viewingDirChangeEventInterval = input.decodeDoubleElement(desc, 3);
                    mask = mask | 0b00001000;
                    continue;
                case 4:
                    viewingDirChangeThreshold = input.decodeDoubleElement(desc, 4);
                    mask = mask | 0b00010000;
                    continue;
                case 5:
                    // A new contextual serializer is built each time this element is read, and the
                    // format's module must supply the ViewingWindow serializer.
                    viewingWindow = input.decodeSerializableElement(desc, 5,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(ViewingWindow.class), null, new KSerializer[0]), viewingWindow);
                    mask = mask | 0b00100000;
                    continue;
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        input.endStructure(desc);
        if ((mask & 0) != 0) {
            AdUtils.throwMissingFields(mask, 0, desc);
            throw null;
        }
        // Tracing mask 18: bits 0, 2, 3 and 5 are clear, so contentType, startPosition, interval
        // and viewingWindow take their defaults, while stereo and threshold keep their decoded
        // values.
        if ((mask & 1) == 0) {
            contentType = ContentType.None;
        }
        if ((mask & 2) == 0) {
            stereo = false;
        }
        if ((mask & 4) == 0) {
            startPosition = 0.0;
        }
        if ((mask & 8) == 0) {
            viewingDirChangeEventInterval = 0.25;
        }
        if ((mask & 16) == 0) {
            viewingDirChangeThreshold = 5.0;
        }
        if ((mask & 32) == 0) {
            // Each decode that lacks this element gets its own new ViewingWindow.
            viewingWindow = new ViewingWindow();
        }
        return new VrConfig(contentType, stereo, startPosition, viewingDirChangeEventInterval,
                viewingDirChangeThreshold, (ViewingWindow) viewingWindow);
    }

    @Override // KSerializer
    public void serialize(Encoder encoder, VrConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);

        // shouldEncodeElementDefault lets the format force defaults out. Otherwise only non-None
        // values are written, and that includes null, since null differs from None.
        if (out.shouldEncodeElementDefault(desc, 0) || value.contentType != ContentType.None)
            out.encodeNullableSerializableElement(desc, 0, ContentType.Serializer.INSTANCE, value.contentType);
        if (out.shouldEncodeElementDefault(desc, 1) || value.stereo)
            out.encodeBooleanElement(desc, 1, value.stereo);
        // Double.compare sees -0.0 as different from 0.0, so a startPosition of -0.0 is written.
        if (out.shouldEncodeElementDefault(desc, 2) || Double.compare(value.startPosition, 0.0) != 0)
            out.encodeDoubleElement(desc, 2, value.startPosition);
        if (out.shouldEncodeElementDefault(desc, 3) || Double.compare(value.viewingDirectionChangeEventInterval, 0.25) != 0)
            out.encodeDoubleElement(desc, 3, value.viewingDirectionChangeEventInterval);
        if (out.shouldEncodeElementDefault(desc, 4) || Double.compare(value.viewingDirectionChangeThreshold, 5.0) != 0)
            out.encodeDoubleElement(desc, 4, value.viewingDirectionChangeThreshold);
        // Omission relies on ViewingWindow's equals treating a default window as equal to a newly
        // built one. Any difference causes the window to be written through a new contextual
        // serializer.
        if (out.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.viewingWindow, new ViewingWindow()))
            out.encodeSerializableElement(desc, 5, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(ViewingWindow.class), null, new KSerializer[0]), value.viewingWindow);
        out.endStructure(desc);
    }
}
