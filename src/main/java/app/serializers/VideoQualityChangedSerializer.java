/*
 * Maps a PlayerEvent.VideoQualityChanged to and from a structure with two required elements: the
 * old video quality at index 0 and the new one at index 1. Both are written with the non-nullable
 * element call through a contextual VideoQuality serializer that the format resolves at run time.
 * deserialize collects the elements in any order, records each in a bit mask and throws unless
 * both arrived. Only then does it build the event.
 */
package app.serializers;

import ads.event.PlayerEvent;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;

public final class VideoQualityChangedSerializer implements KSerializer {
    public static final VideoQualityChangedSerializer INSTANCE = new VideoQualityChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element names must stay in the order that the indices below assume: sourceQuality at
        // 0 and targetQuality at 1. Both are required.
        PluginGeneratedSerialDescriptor built = DescriptorFactory.create(
                "com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2, "sourceQuality", false);
        built.addElement("targetQuality", false);
        descriptor = built;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.VideoQualityChanged event = (PlayerEvent.VideoQualityChanged) value;
        PluginGeneratedSerialDescriptor descriptor = VideoQualityChangedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Unlike the track-change serializers, the qualities are written through the non-nullable
        // call, so both qualities of the event are expected to be present.
        output.encodeSerializableElement(
                descriptor,
                0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
                event.oldVideoQuality
        );
        output.encodeSerializableElement(
                descriptor,
                1,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]),
                event.newVideoQuality
        );
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = VideoQualityChangedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean argument = true;
        int index = 0;
        VideoQuality sourceQuality = null;
        VideoQuality targetQuality = null;
        while (argument) {
            // The indices may come in any order. -1 ends the loop and anything other than 0 or 1
            // throws UnknownFieldException.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    argument = false;
                    break;
                case 0:
                    sourceQuality = input.decodeSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null,
                                    new KSerializer[0]),
                            sourceQuality
                    );
                    // Bit 0 marks the old quality and bit 1 the new one. Reading the same index
                    // twice leaves the mask unchanged.
                    index |= 1;
                    break;
                case 1:
                    targetQuality = input.decodeSerializableElement(
                            descriptor,
                            1,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null,
                                    new KSerializer[0]),
                            targetQuality
                    );
                    index |= 2;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor);
        // For example, input with only sourceQuality gives index 1, 1 & 3 is 1, and a
        // missing-field exception follows. Input with both qualities gives 3 and passes.
        if (3 != (index & 3)) {
            PluginExceptionsKt.throwMissingFieldException(index, 3, descriptor);
        }
        // The decoded qualities are passed in encoding order, old first and new second.
        return new PlayerEvent.VideoQualityChanged(sourceQuality, targetQuality);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
