/*
 * Serializes an AudioTrack2 by copying six of its fields into an AudioTrackSurrogate and handing
 * that to the surrogate's own serializer, so the written shape is the surrogate's shape. Decoding
 * is not supported and always throws.
 */
package app.serializers;

import app.audio2.AudioTrack2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioTrackSerializer implements KSerializer {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    /**
     * Reuses the surrogate serializer's descriptor so that the declared shape matches what
     * serialize actually writes.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = AudioTrackSurrogate.AudioTrackSurrogateSerializer.descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AudioTrack2 audioTrack = (AudioTrack2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioTrack, "value");
        AudioTrackSurrogate surrogate = new AudioTrackSurrogate(audioTrack.label, audioTrack.language, audioTrack.id, audioTrack.isDefault, audioTrack.language2, audioTrack.roles);
        encoder.encodeSerializableValue(AudioTrackSurrogate.AudioTrackSurrogateSerializer.INSTANCE, surrogate);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Any attempt to decode throws the exception built by DecoderSelector instead of returning
        // a track.
        throw DecoderSelector.createSerializationException(decoder, "decoder", "Deserializing AudioTrack is not implemented");
    }
}
