/*
 * Converts a PlayerEvent.SubtitleTrackChanged to and from a structure with two required elements:
 * the old subtitle track and the new one, each possibly null. Both directions use a
 * ContextualSerializer for SubtitleTrack, so the format supplies the actual track serializer.
 * serialize writes index 0 then index 1. deserialize tracks which indices arrived in a bit mask
 * and constructs the event only when both are present.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.identity.SubtitleTrack;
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

import kotlinx.serialization.UnknownFieldException;

public final class SubtitleTrackChangedSerializer implements KSerializer {
    public static final SubtitleTrackChangedSerializer INSTANCE = new SubtitleTrackChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The deserialize code maps index 0 to sourceSubtitle and index 1 to targetSubtitle, so
        // this name order must match. Both are marked non-optional.
        PluginGeneratedSerialDescriptor built = DescriptorFactory.create(
                "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged", null, 2, "sourceSubtitle", false);
        built.addElement("targetSubtitle", false);
        descriptor = built;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.SubtitleTrackChanged event = (PlayerEvent.SubtitleTrackChanged) value;
        PluginGeneratedSerialDescriptor descriptor = SubtitleTrackChangedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The nullable call allows either track to be null on the wire, for example when no
        // subtitle was selected before or after the change.
        output.encodeNullableSerializableElement(
                descriptor,
                0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
                event.oldSubtitleTrack
        );
        output.encodeNullableSerializableElement(
                descriptor,
                1,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]),
                event.newSubtitleTrack
        );
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = SubtitleTrackChangedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean argument = true;
        int index = 0;
        SubtitleTrack sourceSubtitle = null;
        SubtitleTrack targetSubtitle = null;
        while (argument) {
            // The decoder may return the indices in any order. -1 ends the loop and unexpected
            // indices throw.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    argument = false;
                    break;
                case 0:
                    sourceSubtitle = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null,
                                    new KSerializer[0]),
                            sourceSubtitle
                    );
                    // A null track still sets its bit, so an explicit null counts as present for
                    // the check below.
                    index |= 1;
                    break;
                case 1:
                    targetSubtitle = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null,
                                    new KSerializer[0]),
                            targetSubtitle
                    );
                    index |= 2;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(descriptor);
        // Both bits are needed. Input with only targetSubtitle gives index 2, 2 & 3 is 2, and
        // decoding throws a missing-field exception.
        if (3 != (index & 3)) {
            PluginExceptionsKt.throwMissingFieldException(index, 3, descriptor);
        }
        // The event is built with the old track first and the new one second, matching the
        // encoding order.
        return new PlayerEvent.SubtitleTrackChanged(sourceSubtitle, targetSubtitle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
