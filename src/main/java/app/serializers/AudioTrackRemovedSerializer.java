/*
 * Converts a PlayerEvent.AudioTrackRemoved to and from a structure holding one required element,
 * track at index 0, which is stored in the event's audioTrack field. The AudioTrack2 value is not
 * encoded field by field here. Instead, a ContextualSerializer for AudioTrack2 is created on each
 * call and, at run time, resolves whichever serializer the encoder's or decoder's serializers
 * module registers for that class. Decoding ends in an exception when track never appears.
 */
package app.serializers;

import ads.event.PlayerEvent;
import app.ads.AdUtils;
import app.audio2.AudioTrack2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioTrackRemovedSerializer implements KSerializer {
    public static final AudioTrackRemovedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new AudioTrackRemovedSerializer();
        descriptor = Descriptors.create("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved", null, 1, "track", false);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.AudioTrackRemoved audioTrackRemoved = (PlayerEvent.AudioTrackRemoved) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioTrackRemoved, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // encodeSerializableElement is used rather than the nullable variant, so audioTrack is
        // written as a non-null value.
        output.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]), audioTrackRemoved.audioTrack);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        Object track = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The previous track is passed in as the old value, so a repeated track element
                // simply replaces it, and seen only records that index 0 arrived.
                track = input.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack2.class), null, new KSerializer[0]), track);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Only bit 0 is required: seen 1 builds the event, and seen 0 goes to the missing-field
        // report, after which throw null ends the method in an exception.
        if (1 == (seen & 1)) {
            return new PlayerEvent.AudioTrackRemoved((AudioTrack2) track);
        }
        AdUtils.throwMissingFields(seen, 1, serialDescriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
